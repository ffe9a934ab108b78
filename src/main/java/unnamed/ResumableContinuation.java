/*
 * Continuation frame for block.a. Each resume stores the result in input, sets the sign bit of
 * label, and calls block.a again with this frame. The remaining fields hold state across
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {

    public final P85 block;
    public int label;
    public Object result;
    public tb5 flow;
    public Object input;
    public String tag;
    public Object savedState;

    public ResumableContinuation(Continuation completion, P85 block) {
        super(completion);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Sets the sign bit, so a label of 2 becomes 0x80000002 while its low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.block.a(null, this);
    }
}

/*
 * Keeps the state of SuspendTask.execute across suspensions. invokeSuspend stores the result,
 * flags the label, and calls execute again with this object as the continuation and null for the
 * other arguments.
 */
package unnamed;

public final class SuspendResumeState extends ContinuationBase {
    public final SuspendTask block;
    public Object firstArg;
    public int label;
    public Object result;
    public Object secondArg;
    public String tag;
    public String type;

    public SuspendResumeState(ContinuationCallback completion, SuspendTask block) {
        super(completion);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on the label marks a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.block.execute(null, null, null, this);
    }
}

package unnamed;

public final class ResumableContinuation extends ka0 {

    public final P85 block;
    public int label;
    public Object result;
    public tb5 flow;
    public Object input;
    public String tag;
    public Object savedState;

    public ResumableContinuation(ha0 completion, P85 block2) {
        super(completion);
        this.block = block2;
    }

    @Override
    public final Object F(Object result2) {
        this.input = result2;
        this.label |= Integer.MIN_VALUE;
        return this.block.a(null, this);
    }
}

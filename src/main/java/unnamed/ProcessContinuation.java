package unnamed;

public final class ProcessContinuation extends ContinuationBase {

    public ProcessJob job;
    public Object result;
    public final ProcessRunner runner;
    public int label;
    public ProcessRunner owner;
    public ProcessLock lock;
    public ProcessEntry entry;

    public ProcessContinuation(ProcessRunner processRunner, ContinuationCallback continuationCallback) {
        super(continuationCallback);
        this.runner = processRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ProcessRunner.process(this.runner, null, this);
    }
}

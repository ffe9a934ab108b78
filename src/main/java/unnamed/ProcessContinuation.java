/*
 * Keeps the state of ProcessRunner.process across suspensions. Its fields hold that function's
 * values between resumptions, and invokeSuspend records the result and re-enters process with this
 * continuation.
 */
package unnamed;

public final class ProcessContinuation extends ContinuationBase {

    public ProcessJob job;
    public Object result;
    public final ProcessRunner runner;
    public int label;
    public ProcessRunner owner;
    public ProcessLock lock;
    public ProcessEntry entry;

    public ProcessContinuation(ProcessRunner runner, ContinuationCallback completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so process reuses this object
        // instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return ProcessRunner.process(this.runner, null, this);
    }
}

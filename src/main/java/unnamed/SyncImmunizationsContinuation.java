/*
 * Continuation state for SyncImmunizationsWorker.runSync: when resumed it saves the result, sets
 * the top bit of label while keeping its lower bits, and calls runSync again with itself.
 */
package unnamed;

import co.cyvevel.work.workers.SyncImmunizationsWorker;

public final class SyncImmunizationsContinuation extends SuspendContinuation {
    public final SyncImmunizationsWorker owner;
    public SyncImmunizationsWorker savedWorker;
    public int label;
    public Object result;

    public SyncImmunizationsContinuation(SyncImmunizationsWorker owner, ContinuationCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSync(this);
    }
}

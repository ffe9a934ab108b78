package unnamed;

import co.cyvevel.work.workers.SyncImmunizationsWorker;

public final class SyncImmunizationsContinuation extends SuspendContinuation {
    public final SyncImmunizationsWorker owner;
    public SyncImmunizationsWorker savedWorker;
    public int label;
    public Object result;

    public SyncImmunizationsContinuation(SyncImmunizationsWorker syncImmunizationsWorker, ContinuationCallback continuationCallback) {
        super(continuationCallback);
        this.owner = syncImmunizationsWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSync(this);
    }
}

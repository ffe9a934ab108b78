/*
 * Runs with a TransactionScope and builds a request from the captured config, retry count and
 * read-only flag. It wraps that request in a task for the owner and enqueues it on the scope's
 * executor, named after the request class. It always returns Unit, and nothing is queued when the
 * receiver check returns true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WithTransactionFunction extends LambdaBase implements EventCallback {
    public final TransactionConfig $config;
    public final boolean $isReadOnly;
    public final Integer $retryCount;
    public final TransactionHost owner;

    public WithTransactionFunction(TransactionHost owner, TransactionConfig config, Integer retryCount, boolean isReadOnly) {
        super(1);
        this.owner = owner;
        this.$config = config;
        this.$retryCount = retryCount;
        this.$isReadOnly = isReadOnly;
    }

    @Override
    public final Object invoke(Object obj) {
        Class<TransactionTasks.Request> cls = TransactionTasks.Request.class;
        TransactionScope scope = (TransactionScope) obj;
        // The request is built and queued only when checkReceiver returns false for this scope.
        if (!StringBuilderHelpers.checkReceiver(scope, "$this$withTransaction", cls, scope)) {
            TransactionTasks.Request request = new TransactionTasks.Request(this.$config, this.$retryCount, this.$isReadOnly);
            TaskAction action = new TaskAction(this.owner, request, 26);
            TaskExecutor executor = scope.executor;
            Intrinsics.checkNotNullParameter(executor, "<this>");
            // The request's class name identifies the queued task.
            String name = ClassNames.of(request.getClass()).name();
            // If the class has no name, an IllegalArgumentException is thrown before anything is
            // queued.
            if (name == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            TaskMode mode = TaskMode.None;
            // The task pairs the executor, the owner's action and the class name, and is handed to
            // the executor's queue.
            NamedTask task = new NamedTask(executor, action, name);
            ((TaskQueue) executor.queue).enqueue(task);
        }
        return Unit.INSTANCE;
    }
}

package co.cyvevel.work.workers

import android.content.Context
import androidx.work.WorkerParameters
import unnamed.DiDelegates
import unnamed.InstanceTypeToken
import unnamed.JvmTypeToken
import unnamed.Transactions
import unnamed.TwentyAuth
import unnamed.TwentyDatabase
import unnamed.TypeToken
import unnamed.TypeTokens
import unnamed.WorkQueue
import unnamed.WorkResults

class PurgePassportsAtMidnightWorker(context: Context, workerParameters: WorkerParameters) :
    TwentyWorker(context, workerParameters) {

    private val auth: TwentyAuth by DiDelegates.instance(
        this,
        InstanceTypeToken(TypeTokens.typeToken(AuthTypeToken().type) as JvmTypeToken<TwentyAuth>, TwentyAuth::class.java),
    )
    private val database: TwentyDatabase by DiDelegates.instance(
        this,
        InstanceTypeToken(
            TypeTokens.typeToken(DatabaseTypeToken().type) as JvmTypeToken<TwentyDatabase>,
            TwentyDatabase::class.java,
        ),
    )
    private val workQueue: WorkQueue by DiDelegates.instance(
        this,
        InstanceTypeToken(TypeTokens.typeToken(WorkQueueTypeToken().type) as JvmTypeToken<WorkQueue>, WorkQueue::class.java),
    )

    override suspend fun doWork(): Result {
        if (auth.isNotAuthorized()) return WorkResults.success()

        val date = inputData.getLong("date", Long.MIN_VALUE).takeIf { it != Long.MIN_VALUE }
            ?: return WorkResults.success()

        Transactions.execute(database.ConnectedOrgQueries) { purgeDataAfterDate(date) }
        workQueue.updateConnectedOrgsProperties()

        return WorkResults.success()
    }

    class AuthTypeToken : TypeToken<TwentyAuth>()
    class DatabaseTypeToken : TypeToken<TwentyDatabase>()
    class WorkQueueTypeToken : TypeToken<WorkQueue>()
}

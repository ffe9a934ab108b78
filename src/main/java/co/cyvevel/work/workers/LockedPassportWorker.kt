/*
 * Background job that, while a user is signed in, enqueues follow-up work for each locked passport
 * and each event health pass the helpers return. Dependencies are resolved through Kodein property
 * delegates, and both exit paths report success.
 */
package co.cyvevel.work.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import org.kodein.di.instance
import unnamed.EventHealthPassHelper
import unnamed.LockedPassportHelper
import unnamed.TwentyAuth
import unnamed.WorkQueue

class LockedPassportWorker(
  context: Context,
  workerParameters: WorkerParameters
) : TwentyWorker(context, workerParameters) {

  private val auth by instance<TwentyAuth>()
  private val lockedPassportHelper by instance<LockedPassportHelper>()
  private val eventHealthPassHelper by instance<EventHealthPassHelper>()
  private val workQueue by instance<WorkQueue>()

  override suspend fun doWork(): ListenableWorker.Result {
    // Signed out means nothing to enqueue, yet success stops WorkManager from retrying.
    if (auth.isSignedOut()) return ListenableWorker.Result.success()
    // A null map skips enqueuing entirely; only the map's values are used, each by id.
    lockedPassportHelper.getLockedPassports()?.values?.forEach {
      workQueue.enqueueLockedPassport(it.id)
    }
    eventHealthPassHelper.getEventHealthPasses().forEach {
      workQueue.enqueueEventHealthPass(it.id, true)
    }
    return ListenableWorker.Result.success()
  }
}

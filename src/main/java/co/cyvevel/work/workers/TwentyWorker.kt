package co.cyvevel.work.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import org.kodein.di.DI
import org.kodein.di.DIAware
import unnamed.AppContract

/** The base of the app's workers: they resolve their services from the application's DI. */
abstract class TwentyWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters), DIAware {

    override val di: DI = (applicationContext as AppContract).component
}

package unnamed

import android.util.Log

/** The app's log, bound in the DI by tag. */
class TwentyLog(val tag: String)

enum class LogLevel(val priority: Int) { ERROR(Log.ERROR) }

/** Logs an error [message] at [level], with the caller's stack trace when [withStackTrace]. */
fun TwentyLog.logError(message: String?, withStackTrace: Boolean, level: LogLevel) {
    Log.println(level.priority, tag, if (withStackTrace) "$message\n${Log.getStackTraceString(Throwable())}" else "$message")
}

package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Carries the events of a screen's rows (clicks, checked changes) to the screen, which reads them as a flow; long
 * presses go apart, read by [longClicks].
 */
class EventChannel<T> {
    private val channel = Channel<T>(Channel.UNLIMITED)
    private val longPresses = Channel<T>(Channel.UNLIMITED)

    fun send(event: T) {
        channel.trySend(event)
    }

    fun sendLongClick(event: T) {
        longPresses.trySend(event)
    }

    fun asFlow(): Flow<T> = channel.receiveAsFlow()

    fun longClicks(): Flow<T> = longPresses.receiveAsFlow()
}

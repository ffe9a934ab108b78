package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** Carries the events of a screen's rows (clicks, checked changes) to the screen, which reads them as a flow. */
class EventChannel<T> {
    private val channel = Channel<T>(Channel.UNLIMITED)

    fun send(event: T) {
        channel.trySend(event)
    }

    fun asFlow(): Flow<T> = channel.receiveAsFlow()
}

package connection

import io.livekit.android.ConnectOptions
import io.livekit.android.room.Room
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that connects [room] to the LiveKit server at [url] with [token]. The last
 * argument is the continuation slot of the compiled lambda and is not used.
 */
class ConnectRoomAction(
    private val room: Room,
    private val options: ConnectOptions,
    private val url: String,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        room.connect(url, token, options)
    }
}

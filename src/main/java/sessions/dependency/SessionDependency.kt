package sessions.dependency

import com.google.firebase.sessions.api.SessionSubscriber
import kotlinx.coroutines.sync.Mutex

/**
 * Holds a dependency's [mutex] and its [subscriber], if one is set.
 */
internal data class SessionDependency(
    val mutex: Mutex,
    var subscriber: SessionSubscriber? = null,
) {
    /**
     * Prints as "Dependency(...)" instead of the class name.
     */
    override fun toString() = "Dependency(mutex=$mutex, subscriber=$subscriber)"
}

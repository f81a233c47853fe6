/*
 * Adapts one delegate object to several roles, and each method casts it to the type its role
 * needs. Those types are a connection pool (mode 4), the head of a linked entry list, a socket
 * manager, a reconnect callback, and a response converter. The caller must set delegate to the
 * type the called method expects, or the cast throws ClassCastException. Reconnect results update
 * the manager's retry state and are reported as socket events, while convert wraps a converter's
 * result in an Optional.
 */
package socket.events

import com.airbnb.lottie.c0_2

import connections.PooledConnections

import conversion.ValueConverter

import entries.LinkedEntry

import io.socket.client.SocketIOException

import java.util.Optional
import java.util.concurrent.TimeUnit
import java.util.logging.Logger

import network.ResponsePayload

import protocol.SocketPacket

import realtime.ReconnectHandler
import realtime.SocketManager

import scheduling.Scheduler

class SocketDelegate<T> : ButtonClickListener, ValueConverter<Any?, Optional<out T>> {
    @JvmField
    var delegate: Any? = null

    constructor()

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    // Only mode 4 starts out with a connection pool as its delegate.
    constructor(mode: Int) {
        if (mode == 4) {
            val unit = TimeUnit.MINUTES
            delegate = PooledConnections(Scheduler.DEFAULT, unit)
        }
    }

    // Removes the entry from the doubly linked list whose head is kept in delegate.
    @Synchronized
    fun unlinkNode(node: LinkedEntry) {
        // Both neighbours are read before the node's links are cleared. Removing B from A<->B<->C
        // sets A.next to C and C.previous to A, while removing the head A makes B the new head in
        // delegate with no previous entry.
        val nextNode: LinkedEntry? = node.next
        val previousNode: LinkedEntry? = node.previous
        node.next = null
        node.previous = null
        if (previousNode != null) {
            val prev: LinkedEntry = previousNode
            prev.next = nextNode
        } else {
            delegate = nextNode
        }
        if (nextNode != null) {
            val next: LinkedEntry = nextNode
            next.previous = previousNode
        }
    }

    fun emitPacket(packet: SocketPacket) {
        val manager = delegate as SocketManager
        val logger: Logger = SocketManager.LOGGER
        manager.emit("packet", packet)
    }


    fun onReconnect(error: SocketIOException?) {
        if (error != null) {
            SocketManager.LOGGER.fine("reconnect attempt error")
            val callback = delegate as c0_2
            val manager = ((callback.A as ReconnectHandler).manager as SocketManager)
            // The flag is cleared before reconnect() is called again, so the new attempt begins on
            // a manager not marked as reconnecting; the error is emitted only afterwards.
            manager.reconnecting = false
            manager.reconnect()
            ((callback.A as ReconnectHandler).manager as SocketManager).emit("reconnect_error", *arrayOf<Any?>(error))
        } else {
            SocketManager.LOGGER.fine("reconnect success")
            val callback = delegate as c0_2
            val manager = (callback.A as ReconnectHandler).manager as SocketManager
            val retryPolicy = manager.retryPolicy
            // The count is read before it is reset, so after 3 attempts the reconnect event
            // carries 3 while the counter starts again from 0.
            val attempts: Int = retryPolicy.attempts
            manager.reconnecting = false
            retryPolicy.attempts = 0
            manager.emit("reconnect", *arrayOf<Any?>(attempts))
        }
    }

    override fun convert(value: Any?): Optional<out T> {
        val body: ResponsePayload = value as ResponsePayload
        // A null result from the converter becomes an empty Optional rather than null.
        return Optional.ofNullable((delegate as ValueConverter<ResponsePayload, T>).convert(body))
    }

    override fun get(): Any? {
        return delegate
    }

}

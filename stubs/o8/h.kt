package o8

import kotlinx.coroutines.channels.Channel

/** A channel (kotlinx's [Channel]) with its close, tryReceive, trySend and receive under short names. */
class h<E>(channel: Channel<E> = Channel(Channel.UNLIMITED)) : Channel<E> by channel {
    /** Closes with [cause] (its callers never ask to cancel); false if it was closed already. */
    fun g(cancel: Boolean, cause: Throwable?): Boolean = close(cause)

    /** The next element, or an [n_2] when none is ready or the channel is closed. */
    fun C(): Any? {
        val result = tryReceive()
        return if (result.isSuccess) result.getOrThrow() else n_2(result.exceptionOrNull())
    }

    /** [Unit] when sent, else an [n_2]. */
    fun h(element: E): Any? {
        val result = trySend(element)
        return if (result.isSuccess) Unit else n_2(result.exceptionOrNull())
    }

    suspend fun A(): E = receive()
}

package com.posthog.android

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel

/**
 * Creates a buffered or conflated channel.
 *
 * - `Channel(capacity)` creates a buffered channel with given [capacity] and [onBufferOverflow] behaviour.
 * - `Channel(Channel.RENDEZVOUS)` (default when `capacity` is not specified) creates a rendezvous channel,
 *   or a single-element buffer when [onBufferOverflow] is not [BufferOverflow.SUSPEND].
 * - `Channel(Channel.BUFFERED)` creates a buffered channel with the default capacity,
 *   or a single-element buffer when [onBufferOverflow] is not [BufferOverflow.SUSPEND].
 * - `Channel(Channel.UNLIMITED)` creates a buffered channel with unlimited buffer.
 * - `Channel(Channel.CONFLATED)` creates a conflated channel (with a single-element buffer and [BufferOverflow.DROP_OLDEST]);
 *   it only accepts [BufferOverflow.SUSPEND] as [onBufferOverflow].
 */
internal fun <E> Channel(
    capacity: Int = Channel.RENDEZVOUS,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): Channel<E> =
    when (capacity) {
        // A rendezvous channel has no buffer to drop from, so any drop policy gets a one-slot
        // buffer instead.
        Channel.RENDEZVOUS ->
            when (onBufferOverflow) {
                BufferOverflow.SUSPEND -> BufferedChannel<E>(Channel.RENDEZVOUS) // an efficient implementation of rendezvous channel
                else -> ConflatedBufferedChannel<E>(1, onBufferOverflow) // support buffer overflow with buffered channel
            }
        Channel.CONFLATED -> {
            // CONFLATED already means DROP_OLDEST, so only the default SUSPEND is accepted;
            // anything else would contradict it and throws IllegalArgumentException.
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            ConflatedBufferedChannel<E>(1, BufferOverflow.DROP_OLDEST)
        }
        // With a drop policy, BUFFERED falls back to one slot, not the default capacity.
        Channel.BUFFERED -> // uses default capacity with SUSPEND
            when (onBufferOverflow) {
                BufferOverflow.SUSPEND -> BufferedChannel<E>(Channel.Factory.CHANNEL_DEFAULT_CAPACITY)
                else -> ConflatedBufferedChannel<E>(1, onBufferOverflow)
            }
        Channel.UNLIMITED -> BufferedChannel<E>(Channel.UNLIMITED) // ignores onBufferOverflow: it has buffer, but it never overflows
        else ->
            when (onBufferOverflow) {
                // Explicit sizes keep the requested capacity whether they suspend or drop.
                BufferOverflow.SUSPEND -> BufferedChannel<E>(capacity)
                else -> ConflatedBufferedChannel<E>(capacity, onBufferOverflow)
            }
    }

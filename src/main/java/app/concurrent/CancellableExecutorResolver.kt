/*
 * Starts work for a CallbackToFutureAdapter future. It registers an AtomicFlagSetterAlt, built on
 * a fresh AtomicBoolean, as a cancellation listener that runs on DirectExecutor.
 */
package app.concurrent

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.DirectExecutor
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class CancellableExecutorResolver(
    private val executor: Executor,
    private val work: () -> Unit,
) : CallbackToFutureAdapter.Resolver<Any> {
    override fun attachCompleter(
        completer: CallbackToFutureAdapter.Completer<Any>,
    ): Any {
        // The listener and the runnable share this one flag object, and each attach gets its own
        // flag.
        val cancelled = AtomicBoolean(false)
        completer.addCancellationListener(
            AtomicFlagSetterAlt(cancelled),
            DirectExecutor.INSTANCE,
        )
        // The same flag, the completer and the work are queued as a CompleterRunnableAlt on
        // executor. The returned Unit becomes the future's debug tag.
        executor.execute(
            CompleterRunnableAlt(cancelled, completer, work),
        )
        return Unit
    }
}

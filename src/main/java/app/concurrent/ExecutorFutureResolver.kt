/*
 * Starts work for a CallbackToFutureAdapter future. It creates one AtomicBoolean, passes it to an
 * AtomicFlagSetter listener registered on DirectExecutor, and gives the same flag to a
 * CompleterRunnable queued on executor.
 */
package app.concurrent

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.DirectExecutor
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class ExecutorFutureResolver(
    private val executor: Executor,
    private val tag: String,
    private val work: () -> Unit,
) : CallbackToFutureAdapter.Resolver<Any> {
    override fun attachCompleter(
        completer: CallbackToFutureAdapter.Completer<Any>,
    ): Any {
        val cancelled = AtomicBoolean(false)
        completer.addCancellationListener(
            AtomicFlagSetter(cancelled),
            DirectExecutor.INSTANCE,
        )
        executor.execute(
            CompleterRunnable(cancelled, completer, work),
        )
        // The tag becomes the future's debug description, which makes it show up in its toString.
        return tag
    }
}

/*
 * Runs the work inside an optional trace section, then reports the outcome twice: once as an
 * Operation state posted to the LiveData and once by completing the future.
 */
package app.concurrent

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import androidx.work.Operation
import androidx.work.Tracer

class TracedBlockRunnable(
    private val tracer: Tracer,
    private val label: String,
    private val work: () -> Unit,
    private val liveData: MutableLiveData<Operation.State>,
    private val completer: CallbackToFutureAdapter.Completer<Any>,
) : Runnable {
    override fun run() {
        // isEnabled is read once, so endSection runs only if beginSection did.
        val enabled = tracer.isEnabled()
        try {
            if (enabled) {
                tracer.beginSection(label)
            }
            try {
                work()
                // The LiveData is updated before the future completes.
                liveData.postValue(Operation.SUCCESS)
                completer.set(Operation.SUCCESS)
            } catch (t: Throwable) {
                liveData.postValue(Operation.State.FAILURE(t))
                completer.setException(t)
            }
        } finally {
            if (enabled) {
                tracer.endSection()
            }
        }
    }
}

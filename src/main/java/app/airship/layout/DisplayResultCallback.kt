/*
 * Adapts two one-argument callbacks to a single function type, with kind choosing the behavior: 0
 * delivers a display result to the delegate, and any other value sets the captured list as a
 * request body. Both the captured object and the argument are cast to the types that kind expects,
 * so a mismatched pair throws ClassCastException.
 */
package app.airship.layout

import com.caltano.platform.net.client.KtorRequestBuilderAdapter
import com.urbanairship.android.layout.analytics.DisplayResult
import com.urbanairship.iam.adapter.layout.AirshipLayoutDisplayDelegate
import kotlin.coroutines.resume

internal class DisplayResultCallback(
    private val captured: Any,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind) {
            // Resumes the delegate's pending display with the result while it is still waiting
            0 -> deliverResult(captured as AirshipLayoutDisplayDelegate, result as DisplayResult)
            // Corresponds to: { newRequest: KtorRequestBuilderAdapter -> newRequest.setBody(requestBytes) }
            else -> setBody(captured as ArrayList<*>, result as KtorRequestBuilderAdapter)
        }
    }

    private fun setBody(
        requestBytes: ArrayList<*>,
        newRequest: KtorRequestBuilderAdapter,
    ) {
        newRequest.setBody(requestBytes)
    }

    private fun deliverResult(
        delegate: AirshipLayoutDisplayDelegate,
        result: DisplayResult,
    ) {
        val continuation = delegate.g
        // Resuming a continuation that has already completed throws, so the result is dropped when
        // nothing is waiting for it.
        if (continuation != null && continuation.isActive) {
            continuation.resume(result)
        }
    }
}

/*
 * Display callback that queues a layout for an embedded view instead of showing it at once. It
 * takes the embedded id from the layout's presentation and wraps the layout and display args in an
 * EmbeddedDisplayRequest with the configured priority and extras. It adds that request to the list
 * stored under the id in EmbeddedViewManager.b, then assigns MapsKt.n of that map to
 * EmbeddedViewManager.c.value. Layouts whose presentation is not embedded are only logged as
 * errors.
 */
package app.layout.display

import android.content.Context
import androidx.room.h_2
import com.urbanairship.UALog
import com.urbanairship.android.layout.EmbeddedDisplayRequest
import com.urbanairship.android.layout.EmbeddedPresentation
import com.urbanairship.android.layout.display.DisplayArgs
import com.urbanairship.embedded.EmbeddedViewManager
import com.urbanairship.json.JsonMap
import kotlin.collections.MapsKt

class EmbeddedDisplayRegistrar(
    private val priority: Int,
    private val extras: JsonMap
) : (Context, DisplayArgs) -> Unit {

    override fun invoke(context: Context, displayArgs: DisplayArgs) {
        val layoutInfo = displayArgs.a
        // The safe cast gives null for any non-embedded presentation, which sends control to the
        // error branch.
        val embeddedId = (layoutInfo.b as? EmbeddedPresentation)?.c
        if (embeddedId != null) {
            val displayRequest = EmbeddedDisplayRequest(
                embeddedViewId = embeddedId,
                viewInstanceId = com.google.android.recaptcha.internal.a_2.b("toString(...)"),
                priority = priority,
                extras = extras,
                layoutInfoProvider = { layoutInfo },
                displayArgsProvider = DisplayArgsProvider(displayArgs)
            )

            // Append the request to the pending requests of this embedded view
            val pendingRequests = EmbeddedViewManager.b
            val existing = pendingRequests[embeddedId]
            // A missing or empty list is replaced by a one-item list; otherwise a new list with
            // the request at the end is stored.
            if (!existing.isNullOrEmpty()) {
                pendingRequests[embeddedId] = existing + displayRequest
            } else {
                pendingRequests[embeddedId] = listOf(displayRequest)
            }
            UALog.v(null, h_2(embeddedId, 2))
            EmbeddedViewManager.c.value = MapsKt.n(pendingRequests)
        } else {
            UALog.e { "Unable to embed Pager view." }
        }
    }
}

// Stand-in for Airship's embedded content view (com.urbanairship.embedded): see ../Airship.kt.
// Embedded layouts aren't rendered here: the view shows nothing of its own. [a] gives the log line
// of a view whose content failed to load.
package com.urbanairship.embedded

import android.content.Context
import android.widget.FrameLayout

class AirshipEmbeddedView(context: Context, val embeddedId: String) : FrameLayout(context) {
    companion object {
        /** Read by the app's log lines before they write; no value is asked of it. */
        @JvmField val k: Int = 0

        @JvmStatic fun a(view: AirshipEmbeddedView): Any = "Failed to load embedded view ${view.embeddedId}"
    }
}

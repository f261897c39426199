// Stand-in for Airship's in-app message activity (com.urbanairship.iam): see ../Airship.kt. The
// activity reports a dismissal to its display listener ([z]).
package com.urbanairship.iam

import android.app.Activity

fun interface InAppMessageDisplayListener {
    fun onUserDismissed()
}

open class InAppMessageActivity : Activity() {
    @JvmField var z: InAppMessageDisplayListener? = null

    companion object {
        /** Read by the app's log lines before they write; no value is asked of it. */
        @JvmField val B: Int = 0
    }
}

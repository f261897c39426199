// Stand-in for Airship's in-app message activity (com.urbanairship.iam): see ../Airship.kt. The
// activity reports a dismissal to its display listener ([z]).
package com.urbanairship.iam

import android.app.Activity

fun interface InAppMessageDisplayListener {
    fun onUserDismissed()
}

open class InAppMessageActivity : Activity() {
    @JvmField var z: InAppMessageDisplayListener? = null
}

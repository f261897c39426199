// Stand-in for Airship's layout display arguments (com.urbanairship.android.layout.display): see
// ../../../Airship.kt. What a layout is shown with: the listener told when it is dismissed.
package com.urbanairship.android.layout.display

fun interface ThomasListener {
    fun onDismiss(cancel: Boolean)
}

class DisplayArgs(@JvmField val b: ThomasListener)

// Stand-in for Airship's banner layout (com.urbanairship.android.layout.ui): see ../../../Airship.kt.
// Airship's layouts aren't rendered here: showing a banner ends it at once, reported as dismissed.
package com.urbanairship.android.layout.ui

import android.content.Context
import com.urbanairship.android.layout.display.DisplayArgs

class BannerLayout(private val context: Context, private val args: DisplayArgs) {
    fun display() = args.b.onDismiss(false)
}

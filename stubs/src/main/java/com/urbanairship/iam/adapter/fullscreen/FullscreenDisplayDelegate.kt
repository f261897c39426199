// Stand-in for Airship's full-screen in-app message display (com.urbanairship.iam.adapter.fullscreen):
// see ../../../Airship.kt. [e] is the caller that waits for how the display ended.
package com.urbanairship.iam.adapter.fullscreen

import com.urbanairship.android.layout.analytics.DisplayResult
import kotlin.coroutines.Continuation

class FullscreenDisplayDelegate {
    @JvmField var e: Continuation<DisplayResult>? = null
}

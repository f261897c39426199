// Stand-in for Airship's HTML in-app message display (com.urbanairship.iam.adapter.html): see
// ../../../Airship.kt. [f] is the caller that waits for how the display ended.
package com.urbanairship.iam.adapter.html

import com.urbanairship.android.layout.analytics.DisplayResult
import kotlin.coroutines.Continuation

class HtmlDisplayDelegate {
    @JvmField var f: Continuation<DisplayResult>? = null
}

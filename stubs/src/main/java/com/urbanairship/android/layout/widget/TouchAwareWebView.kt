// Stand-in for Airship's layout web view (com.urbanairship.android.layout.widget): see
// ../../../Airship.kt. A plain web view.
package com.urbanairship.android.layout.widget

import android.content.Context
import android.webkit.WebView

open class TouchAwareWebView(context: Context) : WebView(context)

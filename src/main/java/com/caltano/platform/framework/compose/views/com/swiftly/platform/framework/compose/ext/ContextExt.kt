package com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity that this context is, or wraps; null when there is none. */
tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/*
 * A Coil target that passes a loaded drawable to the callback and ignores the placeholder when
 * loading starts.
 */
package com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image

import android.graphics.drawable.Drawable
import coil.target.Target

class SharingTarget(private val callback: (Drawable) -> Unit) : Target {
    override fun onStart(placeholder: Drawable?) {
        // No-op
    }

    override fun onSuccess(result: Drawable) {
        callback(result)
    }
}

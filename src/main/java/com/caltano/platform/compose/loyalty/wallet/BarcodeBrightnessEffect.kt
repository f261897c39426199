/*
 * Writes a saved brightness back to the hosting activity's window when a Compose DisposableEffect
 * is disposed. The saved value and the visibility flag are read at dispose time. They have an
 * effect only if the flag was true and the state holds a value.
 */
package com.caltano.platform.compose.loyalty.wallet

import android.content.Context

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.ext.findActivity

/**
 * Restores the saved screen brightness when the barcode sheet effect is disposed.
 */
class BarcodeBrightnessEffect(
    private val context: Context,
    private val brightnessState: MutableState<Float?>,
    private val isVisible: Boolean,
) : DisposableEffectResult {

    /**
     * Yields the saved value only when both hold. For example, isVisible false gives null, so
     * dispose changes nothing.
     */
    private fun originalBrightness(): Float? = if (brightnessState.value != null && isVisible) {
        brightnessState.value
    } else {
        null
    }

    override fun dispose() {
        originalBrightness()?.let { originalBrightness ->
            context.findActivity()?.let { activity ->
                val layoutParams = activity.window.attributes
                // The change takes effect only once the attributes are assigned back to the window
                // on the next line.
                layoutParams.screenBrightness = originalBrightness
                activity.window.attributes = layoutParams
            }
        }
    }
}

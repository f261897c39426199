/*
 * Supplies the setup body for a DisposableEffect. When enabled, it saves the window's screen
 * brightness into shared state and forces full brightness. It then passes that state to
 * BarcodeBrightnessEffect, whose result it returns.
 */
package app.daldavan

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.caltano.platform.compose.loyalty.wallet.BarcodeBrightnessEffect
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.ext.findActivity

internal class BrightnessEffect(
    private val context: Context,
    private val brightness: MutableState<Float?>,
    private val enabled: Boolean
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult =
        with(disposableEffectScope) {
            if (enabled) {
                // Keep the current brightness, then switch the window to full brightness
                brightness.value = context.findActivity()?.let { it.window.attributes.screenBrightness } ?: -1f
                context.findActivity()?.let { activity ->
                    activity.window.attributes = activity.window.attributes.apply {
                        screenBrightness = 1f
                    }
                }
            }

            // This line runs even when the effect is disabled, with isVisible false, so a result
            // is always returned.
            BarcodeBrightnessEffect(context = context, brightnessState = brightness, isVisible = enabled)
        }
}

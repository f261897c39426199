/*
 * Adapts one receiver to both an AndroidX window insets listener and a Didomi callable. call
 * ignores type and always runs the stored OnReadyCallback. onApplyWindowInsets uses type to choose
 * between two behaviours: shielding a layout's children from system bar insets, or turning the
 * incoming insets into padding on a view group.
 */
package app.adapters2

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.caltano.platform.feature.consentmanagement.OnReadyCallback
import com.urbanairship.android.layout.view.LinearLayoutView
import io.didomi.sdk.functionalinterfaces.DidomiCallable

// [type] selects which insets handling applies to [receiver].
class InsetsListener2(
    val receiver: Any,
    val type: Int,
) : OnApplyWindowInsetsListener,
    DidomiCallable {
    /**
     * Works only when receiver is an OnReadyCallback; any other receiver makes the cast throw,
     * whatever value type holds.
     */
    override fun call() {
        (receiver as OnReadyCallback).invoke()
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (type) {
            0 -> {
                val layout = receiver as LinearLayoutView
                // Children get the insets built here instead of the incoming ones.
                val builder = WindowInsetsCompat.Builder()
                // Zeroing the system bar insets makes children lay out as if no bars were present.
                // For example, a 48px status bar reaches them as 0.
                builder.setInsets(WindowInsetsCompat.Type.systemBars(), Insets.NONE)
                val windowInsets = builder.build()
                val childCount = layout.childCount
                var index = 0
                while (index < childCount) {
                    ViewCompat.dispatchApplyWindowInsets(layout.getChildAt(index), windowInsets)
                    index++
                }
                // Returns the rebuilt insets rather than the incoming ones, the same object the
                // children were given.
                return windowInsets
            }
            else -> {
                val group = receiver as ViewGroup
                val systemInsets: Insets = insets.getInsets(519)
                // Each side is padded by its own inset.
                group.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom)
                // The incoming insets are returned unchanged after being applied as padding.
                return insets
            }
        }
    }
}

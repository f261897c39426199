/*
 * Dispatches window insets to a view only when they differ from the last ones seen. The last value
 * is kept in a shared ObjectRef, so repeated equal insets return early without a second dispatch.
 */
package app.ui.callbacks

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

class InsetsDispatchListener(
    private val lastInsets: Ref.ObjectRef<WindowInsetsCompat>,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The check uses equals, so an equal insets object from a new instance also skips
        // dispatch.
        if (lastInsets.element == insets) return insets
        lastInsets.element = insets
        return ViewCompat.dispatchApplyWindowInsets(v, insets)
    }
}

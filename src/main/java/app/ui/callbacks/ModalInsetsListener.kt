/*
 * Pads the view by the system bar insets and reports the insets as consumed, so the view's content
 * stays clear of the status and navigation bars.
 */
package app.ui.callbacks

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class ModalInsetsListener : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarInsets =
            insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(
            systemBarInsets.left,
            systemBarInsets.top,
            systemBarInsets.right,
            systemBarInsets.bottom
        )
        // Returning CONSUMED means child views see empty insets from this dispatch.
        return WindowInsetsCompat.CONSUMED
    }
}

/*
 * Lets the view run its default inset handling, then returns the original insets unchanged, so
 * nothing is consumed for the caller.
 */
package app.iam.fullscreen

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class FullscreenInsetsListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        ViewCompat.onApplyWindowInsets(v, insets)
        return insets
    }
}

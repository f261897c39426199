/*
 * Forwards window insets received by a banner view to each of its direct children, instead of the
 * banner handling them itself.
 */
package app.accessibility

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.urbanairship.iam.view.BannerView

class BannerInsetsListener(
    val `$bannerView`: BannerView,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        windowView: View,
        windowInsets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        for (index in 0 until `$bannerView`.childCount) {
            val child = `$bannerView`.getChildAt(index)
            // Each child receives a new insets object built from the incoming ones.
            ViewCompat.dispatchApplyWindowInsets(child, WindowInsetsCompat(windowInsets))
        }

        // The incoming insets are returned as they arrived.
        return windowInsets
    }
}

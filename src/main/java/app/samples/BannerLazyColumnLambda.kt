/*
 * Dispatches on a variant fixed when the object is built, so one function type can serve as
 * several different callbacks. Variant 0 fills a lazy list with six banner image samples, variants
 * 1 and 2 only check the argument's type and return Unit, and any other variant builds a Compose
 * Locale from a string.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlyBannerImageSampleScreenKt`.bannerImageSampleContent1
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlyBannerImageSampleScreenKt`.bannerImageSampleContent2
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlyBannerImageSampleScreenKt`.bannerImageSampleContent3
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlyBannerImageSampleScreenKt`.bannerImageSampleContent4
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlyBannerImageSampleScreenKt`.bannerImageSampleContent5
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlyBannerImageSampleScreenKt`.bannerImageSampleContent6
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

/**
 * Each instance runs the same branch on every call, because variant never changes.
 */
class BannerLazyColumnLambda(
    private val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (variant) {
            0 -> {
                // Any argument that is not a LazyListScope makes this cast throw before any item
                // is added.
                val content = value as LazyListScope
                // The items are shown in the order they are added, which is sample 1 through
                // sample 6.
                content.item(content = bannerImageSampleContent1)
                content.item(content = bannerImageSampleContent2)
                content.item(content = bannerImageSampleContent3)
                content.item(content = bannerImageSampleContent4)
                content.item(content = bannerImageSampleContent5)
                content.item(content = bannerImageSampleContent6)
                // The result is Unit, not the scope, so callers get nothing back from filling the
                // list.
                Unit
            }
            1 -> {
                // The argument must be an Exception, which is otherwise ignored; a value of any
                // other type makes the cast throw.
                value as Exception
                Unit
            }
            // Requires a String; null or any other type throws ClassCastException.
            // The no-op default of the clipping coupon card's (String) -> Unit action
            2 -> {
                value as String
                Unit
            }
            // Parses the value as a language tag; malformed tags are logged and resolve to "und".
            else -> androidx.compose.ui.text.intl.Locale(value as String)
        }
    }
}

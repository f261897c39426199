/*
 * Dispatches on kind to serve several list-screen callbacks. Most kinds only cast the argument to
 * String and return Unit, and kind 3 returns a ShopperAccount's attributes. Kind 2 fills a
 * LazyListScope with coupon card samples: each SwiftlyVCouponCardStyle value gets a group of eight
 * list items, each item showing one card variant for that style, in a fixed order.
 */
package app.screens3

import androidx.compose.foundation.lazy.LazyListScope
import app.samples.ClippedVCouponCardItem
import app.samples.ExpiredVCouponLambda
import app.samples.VCouponCardItem
import app.samples.VCouponCardItem2
import app.samples.VCouponCardItemPreview2
import app.samples.VCouponCardRowContent
import app.samples.VCouponCardSkeletonSample
import app.samples.VCouponCardItemPreview
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle

class ListContentLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0  -> { p1 as String; }
            1  -> { p1 as String; }
            2  -> {
                val listScope = p1 as LazyListScope

                // Each style adds eight items, so three styles would give 24 items, grouped in the
                // order values() returns them.
                SwiftlyVCouponCardStyle.values().forEach { style ->
                    listScope.item {
                        VCouponCardSkeletonSample(cardStyle = style)
                    }
                    listScope.item {
                        VCouponCardRowContent(style = style)
                    }
                    listScope.item {
                        with(ClippedVCouponCardItem(style = style)) { Content() }
                    }
                    listScope.item {
                        VCouponCardItemPreview2(trigger = style)
                    }
                    listScope.item {
                        // These three card objects are invoked with the item scope as their
                        // argument rather than called as composables directly.
                        ExpiredVCouponLambda(style = style)(this)
                    }
                    listScope.item {
                        VCouponCardItem(style = style)(this)
                    }
                    listScope.item {
                        VCouponCardItem2(style = style)(this)
                    }
                    // This item ignores the style, so it looks the same in every group.
                    listScope.item { VCouponCardItemPreview() }
                }
                // Kind 2 returns Unit explicitly, because it does not fall through to the shared
                // return at the end.
                return Unit
            }
            // A non-ShopperAccount argument throws ClassCastException here.
            3 -> { return (p1 as ShopperAccount).attributes; }
            4 -> { p1 as String; }
            // The no-op default of the skeleton row's (String) -> Unit action
            else -> { p1 as String; }
        }
        return Unit
    }
}

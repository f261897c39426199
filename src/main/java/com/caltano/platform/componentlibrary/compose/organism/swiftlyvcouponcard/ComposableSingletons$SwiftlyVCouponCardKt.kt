package com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.samples.BannerAndSkeletonItem
import app.samples.PreviewSlotLambda
import app.samples.SampleItemContent

/**
 * The skeleton slots of the coupon card and ticket, built once so every use shares one instance.
 */
object `ComposableSingletons$SwiftlyVCouponCardKt` {
    @JvmField
    val couponCardSlotOne: @Composable ColumnScope.() -> Unit = { with(BannerAndSkeletonItem(1)) { SkeletonContent() } }

    @JvmField
    val couponCardSlotTwo: @Composable ColumnScope.() -> Unit = { PreviewSlotLambda(1)(this) }

    @JvmField
    val couponCardSlotThree: @Composable ColumnScope.() -> Unit = { SampleItemContent(1) }
}

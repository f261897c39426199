/*
 * Wraps two preview blocks in ComposableLambda instances: a coupon card item run in LazyItemScope,
 * and a lazy list preview. The list preview is the one exposed as sampleContent.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import app.di.definitions.LazyListPreview

import app.samples.VCouponCardItemPreview

/**
 * Needs a LazyItemScope receiver, so the wrapper in couponCardLambda1 is usable only where a lazy
 * item scope is available.
 */
private val vCouponCardPreviewItem: @Composable LazyItemScope.() -> Unit = { VCouponCardItemPreview() }
private val vCouponCardList: @Composable () -> Unit = { LazyListPreview() }
val couponCardLambda1: ComposableLambda = composableLambdaInstance(-125828078, false, vCouponCardPreviewItem)
val couponCardLambda2: ComposableLambda = composableLambdaInstance(-343328654, false, vCouponCardList)

object `ComposableSingletons$SwiftlyVCouponCardSampleScreenKt` {
    @JvmField
    val sampleContent: ComposableLambda = couponCardLambda2
}

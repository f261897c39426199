/*
 * Collects seven coupon card item lambdas and one screen lambda on a single object. Each item
 * lambda runs as a LazyItemScope extension and reaches one sample in one of three ways: by a
 * direct call, through Content on a new RedeemedCouponCardItem, or by invoking a built
 * HCouponCardLambda on the scope. The screen lambda lays out a fill-size LazyColumn whose items
 * are spaced by SwiftlySpacing.itemSpacing, and it fills that column through
 * FederatedContentFunction(2).
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cashback2.FederatedContentFunction
import app.samples.CouponCardSkeletonItem
import app.samples.HCouponCardItemContent
import app.samples.HCouponCardItemPreview
import app.samples.HCouponCardItemPreview2
import app.samples.HCouponCardLambda
import app.samples.HCouponCardSample
import app.samples.RedeemedCouponCardItem
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing

object `ComposableSingletons$SwiftlyHCouponCardSampleScreenKt` {
@JvmField val `lambda-1`: @Composable LazyItemScope.() -> Unit = { CouponCardSkeletonItem() }
@JvmField val `lambda-2`: @Composable LazyItemScope.() -> Unit = { HCouponCardItemPreview() }
@JvmField val `lambda-3`: @Composable LazyItemScope.() -> Unit = { HCouponCardSample() }
@JvmField val `lambda-4`: @Composable LazyItemScope.() -> Unit = { HCouponCardItemContent() }
/**
 * with makes the new RedeemedCouponCardItem the receiver, so Content is resolved on that instance,
 * while the outer item scope stays reachable as the outer receiver.
 */
@JvmField val `lambda-5`: @Composable LazyItemScope.() -> Unit = { with(RedeemedCouponCardItem()) { Content() } }
@JvmField val `lambda-6`: @Composable LazyItemScope.() -> Unit = { HCouponCardItemPreview2() }
@JvmField val `lambda-7`: @Composable LazyItemScope.() -> Unit = { HCouponCardLambda()(this) }
/**
 * Same pattern as above; this block lays the samples above out in a lazy list.
 */
@JvmField val lambda2: @Composable () -> Unit = {
    LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing)) { FederatedContentFunction(2)(this) }
}
}

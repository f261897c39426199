/*
 * Groups seven banner image sample contents as static fields of one object. Six are LazyItemScope
 * receiver lambdas that run their sample each time they are invoked, and three of them pass 0 to
 * what they build. The seventh is an untracked ComposableLambda created once when the object
 * initialises.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.di.factories.OnSaleForYouModelFactory
import app.samples.BannerAndSkeletonItem
import app.samples.BannerImageSample
import app.samples.OneToTwoBannerItemContent
import app.samples.PreviewSlotLambda
import app.samples.SampleItemContent
import app.samples.ThreeToOneBannerItemContent

object `ComposableSingletons$SwiftlyBannerImageSampleScreenKt` {
@JvmField
val bannerImageSampleContent1: @Composable LazyItemScope.() -> Unit = { BannerImageSample() }
@JvmField
val bannerImageSampleContent2: @Composable LazyItemScope.() -> Unit = { OneToTwoBannerItemContent() }
@JvmField
val bannerImageSampleContent3: @Composable LazyItemScope.() -> Unit = { ThreeToOneBannerItemContent() }
/**
 * Inside with, the call to BannerContent() is looked up on the new BannerAndSkeletonItem before
 * the outer scope.
 */
@JvmField
val bannerImageSampleContent4: @Composable LazyItemScope.() -> Unit = { with(BannerAndSkeletonItem(0)) { BannerContent() } }
/**
 * This is the only entry here that hands the item scope on, by invoking the result with this.
 */
@JvmField
val bannerImageSampleContent5: @Composable LazyItemScope.() -> Unit = { PreviewSlotLambda(0)(this) }
@JvmField
val bannerImageSampleContent6: @Composable LazyItemScope.() -> Unit = { SampleItemContent(0) }
@JvmField
val bannerImageSampleContent7: ComposableLambda = composableLambdaInstance(843717202, false, OnSaleForYouModelFactory(1))
}

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.di.factories.OnSaleForYouModelFactory
import app.samples.BannerAndSkeletonItem
import app.samples.BannerImageSample
import app.samples.OneToTwoBannerItemContent
import app.samples.PreviewSlotLambda
import app.samples.SampleItemContent
import app.samples.ThreeToOneBannerItemContent

/**
 * Seven singletons: the first three wrap no-argument classes, the next three are built with 0, and
 * the last with 1.
 */
@JvmField
val bannerImageSampleContent1: ComposableLambdaImpl = ComposableLambdaImpl(BannerImageSample(), -970184163, false)
@JvmField
val bannerImageSampleContent2: ComposableLambdaImpl = ComposableLambdaImpl(OneToTwoBannerItemContent(), 588710086, false)
@JvmField
val bannerImageSampleContent3: ComposableLambdaImpl = ComposableLambdaImpl(ThreeToOneBannerItemContent(), 1540541925, false)
@JvmField
val bannerImageSampleContent4: ComposableLambdaImpl = ComposableLambdaImpl(BannerAndSkeletonItem(0), -1802593532, false)
@JvmField
val bannerImageSampleContent5: ComposableLambdaImpl = ComposableLambdaImpl(PreviewSlotLambda(0), -850761693, false)
@JvmField
val bannerImageSampleContent6: ComposableLambdaImpl = ComposableLambdaImpl(SampleItemContent(0), 101070146, false)
/**
 * OnSaleForYouModelFactory receives 1, passed through unchanged.
 */
@JvmField
val bannerImageSampleContent7: ComposableLambdaImpl = ComposableLambdaImpl(OnSaleForYouModelFactory(1), 843717202, false)

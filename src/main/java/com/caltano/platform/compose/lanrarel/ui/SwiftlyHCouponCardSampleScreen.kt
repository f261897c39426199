package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.samples.CouponCardSkeletonItem
import app.samples.HCouponCardItemContent
import app.samples.HCouponCardItemPreview
import app.samples.HCouponCardItemPreview2
import app.samples.HCouponCardLambda
import app.samples.HCouponCardSample
import app.samples.RedeemedCouponCardItem
import app.samples.SampleScreenModule

/**
 * Eight independent samples, each with a distinct key. They initialize in textual order.
 */
val swiftlyCouponCardSkeletonItemSampleScreen = ComposableLambdaImpl(CouponCardSkeletonItem(), 872576893, false)
val swiftlyHCouponCardItemPreviewSampleScreen = ComposableLambdaImpl(HCouponCardItemPreview(), -1863496154, false)
val swiftlyHCouponCardSampleScreen = ComposableLambdaImpl(HCouponCardSample(), -911664315, false)
val swiftlyHCouponCardItemContentSampleScreen = ComposableLambdaImpl(HCouponCardItemContent(), 40167524, false)
val swiftlyRedeemedCouponCardItemSampleScreen = ComposableLambdaImpl(RedeemedCouponCardItem(), 991999363, false)
val swiftlyHCouponCardItemPreview2SampleScreen = ComposableLambdaImpl(HCouponCardItemPreview2(), 1943831202, false)
val swiftlyHCouponCardLambdaSampleScreen = ComposableLambdaImpl(HCouponCardLambda(), -1399304255, false)
/**
 * Same pattern as above; only this block is constructed with an argument.
 */
val swiftlySampleScreenModuleSampleScreen = ComposableLambdaImpl(SampleScreenModule(0), -1608489038, false)

/*
 * Builds eight top-level ComposableLambdaImpl values for the coupon card samples, each with its
 * own integer key and tracking off. Seven wrap a new sample object and the eighth wraps
 * SampleScreenModule(0). The coupon card object's item fields call these same sample classes, but
 * through separate calls, so they share no instances.
 */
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

val swiftlyCouponCardSkeletonItemSampleScreen = ComposableLambdaImpl(872576893, false, CouponCardSkeletonItem())
val swiftlyHCouponCardItemPreviewSampleScreen = ComposableLambdaImpl(-1863496154, false, HCouponCardItemPreview())
val swiftlyHCouponCardSampleScreen = ComposableLambdaImpl(-911664315, false, HCouponCardSample())
val swiftlyHCouponCardItemContentSampleScreen = ComposableLambdaImpl(40167524, false, HCouponCardItemContent())
val swiftlyRedeemedCouponCardItemSampleScreen = ComposableLambdaImpl(991999363, false, RedeemedCouponCardItem())
val swiftlyHCouponCardItemPreview2SampleScreen = ComposableLambdaImpl(1943831202, false, HCouponCardItemPreview2())
val swiftlyHCouponCardLambdaSampleScreen = ComposableLambdaImpl(-1399304255, false, HCouponCardLambda())
/**
 * SampleScreenModule is the only entry here that is built with an argument, 0.
 */
val swiftlySampleScreenModuleSampleScreen = ComposableLambdaImpl(-1608489038, false, SampleScreenModule(0))

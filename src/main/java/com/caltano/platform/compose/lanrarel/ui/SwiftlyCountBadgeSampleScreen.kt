/*
 * Builds five top-level ComposableLambdaImpl values for the count badge samples by constructing
 * the implementation class directly. Each value gets its own integer key, tracking off, and a
 * newly built sample object as its block.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.koin.definitions.DataSourceFactoryLambda
import app.samples.CountBadgeItemContent
import app.samples.CountBadgeItemPreview
import app.samples.CountBadgeSample
import app.samples.LowCountBadgeItemContent

val swiftlyCountBadgeSampleScreen = ComposableLambdaImpl(1079559775, false, CountBadgeSample())
val swiftlyCountBadgeItemContentSampleScreen = ComposableLambdaImpl(1210790728, false, CountBadgeItemContent())
val swiftlyLowCountBadgeItemContentSampleScreen = ComposableLambdaImpl(-446317529, false, LowCountBadgeItemContent())
/**
 * Unlike the other samples here, CountBadgeItemPreview is built with an argument, 0.
 */
val swiftlyCountBadgeItemPreviewSampleScreen = ComposableLambdaImpl(-2103425786, false, CountBadgeItemPreview(0))
val swiftlyDataSourceFactoryLambdaSampleScreen = ComposableLambdaImpl(1211056084, false, DataSourceFactoryLambda(3))

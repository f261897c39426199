package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.koin.definitions.DataSourceFactoryLambda
import app.samples.CountBadgeItemContent
import app.samples.CountBadgeItemPreview
import app.samples.CountBadgeSample
import app.samples.LowCountBadgeItemContent

/**
 * Each sample below is its own top-level instance with a distinct key. They keep separate
 * composition groups and initialize in textual order.
 */
val swiftlyCountBadgeSampleScreen = ComposableLambdaImpl(CountBadgeSample(), 1079559775, false)
val swiftlyCountBadgeItemContentSampleScreen = ComposableLambdaImpl(CountBadgeItemContent(), 1210790728, false)
val swiftlyLowCountBadgeItemContentSampleScreen = ComposableLambdaImpl(LowCountBadgeItemContent(), -446317529, false)
val swiftlyCountBadgeItemPreviewSampleScreen = ComposableLambdaImpl(CountBadgeItemPreview(0), -2103425786, false)
val swiftlyDataSourceFactoryLambdaSampleScreen = ComposableLambdaImpl(DataSourceFactoryLambda(3), 1211056084, false)

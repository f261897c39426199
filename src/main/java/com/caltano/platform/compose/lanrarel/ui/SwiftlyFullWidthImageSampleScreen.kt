package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.samples.FullWidthImageItem
import app.samples.FullWidthImageItem2
import app.samples.FullWidthImageItem3
import app.samples.FullWidthImageItem4
import app.shoppinglist.di.SearchScreenFactory

/**
 * The declaration order doesn't follow the numbering. Each val is independent, so order only
 * affects the sequence in which they initialize.
 */
val swiftlyFullWidthImageItem3SampleScreen = ComposableLambdaImpl(FullWidthImageItem3(), -25612737, false)
val swiftlyFullWidthImageItem4SampleScreen = ComposableLambdaImpl(FullWidthImageItem4(), -446127576, false)
val swiftlyFullWidthImageItemSampleScreen = ComposableLambdaImpl(FullWidthImageItem(), 725081095, false)
val swiftlyFullWidthImageItem2SampleScreen = ComposableLambdaImpl(FullWidthImageItem2(), 1896289766, false)
val swiftlySearchScreenFactorySampleScreen = ComposableLambdaImpl(SearchScreenFactory(2), -334667084, false)

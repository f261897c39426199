/*
 * Builds five top-level ComposableLambdaImpl values, one for each full-width image sample plus one
 * from SearchScreenFactory(2). Each value has its own integer key and tracking off.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.samples.FullWidthImageItem
import app.samples.FullWidthImageItem2
import app.samples.FullWidthImageItem3
import app.samples.FullWidthImageItem4
import app.shoppinglist.di.SearchScreenFactory

val swiftlyFullWidthImageItem3SampleScreen = ComposableLambdaImpl(-25612737, false, FullWidthImageItem3())
val swiftlyFullWidthImageItem4SampleScreen = ComposableLambdaImpl(-446127576, false, FullWidthImageItem4())
val swiftlyFullWidthImageItemSampleScreen = ComposableLambdaImpl(725081095, false, FullWidthImageItem())
val swiftlyFullWidthImageItem2SampleScreen = ComposableLambdaImpl(1896289766, false, FullWidthImageItem2())
/**
 * The only entry in this file built from a factory that takes an argument, rather than from a
 * sample with no arguments.
 */
val swiftlySearchScreenFactorySampleScreen = ComposableLambdaImpl(-334667084, false, SearchScreenFactory(2))

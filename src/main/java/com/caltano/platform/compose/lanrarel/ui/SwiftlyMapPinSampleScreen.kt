package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.lazy.dispatch.NavigationReceiptBindings
import app.samples.MapPinItem
import app.samples.MapPinItem2
import app.samples.MapPinTextItem
import app.samples.MapPinTextItem2

/**
 * Five samples, each its own instance with a distinct key. They initialize in the order written
 * here.
 */
val swiftlyMapPinItemSampleScreen = ComposableLambdaImpl(MapPinItem(), 433727189, false)
val swiftlyMapPinTextItemSampleScreen = ComposableLambdaImpl(MapPinTextItem(), -845640514, false)
val swiftlyMapPinItem2SampleScreen = ComposableLambdaImpl(MapPinItem2(), 1845322909, false)
val swiftlyMapPinTextItem2SampleScreen = ComposableLambdaImpl(MapPinTextItem2(), 241319036, false)
val swiftlyNavigationReceiptBindingsSampleScreen = ComposableLambdaImpl(NavigationReceiptBindings(1), 285730122, false)

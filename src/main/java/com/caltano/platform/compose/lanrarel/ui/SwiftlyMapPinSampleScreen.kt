/*
 * Builds five top-level ComposableLambdaImpl values. Four come from map pin sample objects and one
 * from NavigationReceiptBindings(1). Each value has its own integer key and tracking off.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.lazy.dispatch.NavigationReceiptBindings
import app.samples.MapPinItem
import app.samples.MapPinItem2
import app.samples.MapPinTextItem
import app.samples.MapPinTextItem2

val swiftlyMapPinItemSampleScreen = ComposableLambdaImpl(433727189, false, MapPinItem())
val swiftlyMapPinTextItemSampleScreen = ComposableLambdaImpl(-845640514, false, MapPinTextItem())
val swiftlyMapPinItem2SampleScreen = ComposableLambdaImpl(1845322909, false, MapPinItem2())
val swiftlyMapPinTextItem2SampleScreen = ComposableLambdaImpl(241319036, false, MapPinTextItem2())
/**
 * The only entry here built from a class that takes an argument, 1, rather than from a map pin
 * sample.
 */
val swiftlyNavigationReceiptBindingsSampleScreen = ComposableLambdaImpl(285730122, false, NavigationReceiptBindings(1))

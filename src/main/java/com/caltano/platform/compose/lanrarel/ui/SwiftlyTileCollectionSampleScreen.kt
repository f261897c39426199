/*
 * Wraps TileCollectionAndInboxFactory(0), constructed once at file load, in a ComposableLambda
 * stored as tileCollectionSampleLambda.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import app.samples.TileCollectionAndInboxFactory

val tileCollectionSampleLambda: ComposableLambda =
    composableLambdaInstance(686621988, false, TileCollectionAndInboxFactory(0))

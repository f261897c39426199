/*
 * Wraps MiscSingleFactory(1) in an untracked top-level ComposableLambdaImpl.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.di7.MiscSingleFactory

val swiftlyHeadlineSampleScreen = ComposableLambdaImpl(-845173996, false, MiscSingleFactory(1))

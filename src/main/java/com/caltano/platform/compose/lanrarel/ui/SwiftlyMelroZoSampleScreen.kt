/*
 * Wraps MelroZoPreviewAndCashbackFactory(0) in one untracked ComposableLambda, created once when
 * the file class initializes.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.MelroZoPreviewAndCashbackFactory

internal val melroZoSample: ComposableLambda =
    composableLambdaInstance(-1091942382, false, MelroZoPreviewAndCashbackFactory(0))

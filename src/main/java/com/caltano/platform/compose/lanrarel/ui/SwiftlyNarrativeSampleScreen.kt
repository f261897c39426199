/*
 * Wraps ProductCardOrNarrativeItem(1) in one untracked ComposableLambda keyed -1086017603, created
 * once when the renamed file class initializes.
 */
@file:JvmName("SwiftlyNarrativeSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.components.ProductCardOrNarrativeItem

internal val narrativeSample: ComposableLambda =
    composableLambdaInstance(-1086017603, false, ProductCardOrNarrativeItem(1))

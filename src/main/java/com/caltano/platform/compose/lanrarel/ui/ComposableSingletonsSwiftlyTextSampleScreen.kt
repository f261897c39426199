/*
 * Wraps a lazy typography list, one row per SwiftlyTypography entry, in a ComposableLambda and
 * exposes it through a singleton field for callers.
 */
@file:JvmName("SwiftlyTextSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import com.caltano.platform.componentlibrary.compose.SwiftlyTypography

// Every typography style, one bordered row each.
private val textSampleContent: @Composable () -> Unit = {
    val styles = SwiftlyTypography.entries
    LazyColumn {
        // Each index goes to SwiftlyTextSampleItems4 for drawing, while SwiftlyTextSampleItems3
        // looks the same index up and returns null as its content type.
        items(styles.size, contentType = SwiftlyTextSampleItems3(styles)) { SwiftlyTextSampleItems4(styles, it) }
    }
}

val textSampleLambda: ComposableLambda = composableLambdaInstance(151129890, false, textSampleContent)

object `ComposableSingletons$SwiftlyTextSampleScreenKt` {
    @JvmField
    val sampleContent = textSampleLambda
}

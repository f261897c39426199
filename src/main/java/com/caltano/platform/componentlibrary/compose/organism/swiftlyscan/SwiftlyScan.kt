/*
 * Shows scan content inside a full-width card styled from the current theme's shapes and colors;
 * the content comes from a ScanContentLambda built with the view state and called as a composable.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyscan

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.deferred.bn.ScanContentLambda

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyShapes
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.ui.componentCore.scan.SwiftlyScanViewState

@Composable
public fun SwiftlyScan(
    modifier: Modifier,
    swiftlyScanViewState: SwiftlyScanViewState,
) {
    // Padding comes after fillMaxWidth in the chain, so it insets the card within the full width
    // and acts as outer spacing.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(all = SwiftlySpacing.cardPadding),
        shape = LocalSwiftlyShapes.current.roundedCornerEditorial,
        backgroundColor = LocalSwiftlyColors.current.layoutSurfaceHigh,
    ) {
        @Suppress("UNCHECKED_CAST")
        (ScanContentLambda(swiftlyScanViewState, 1) as @Composable () -> Unit)()
    }
}

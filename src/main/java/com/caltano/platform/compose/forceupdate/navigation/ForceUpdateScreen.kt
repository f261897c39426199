/*
 * Draws a full-screen force-update prompt from a ForceUpdateViewState: a logo, title and
 * description centered on the screen, with buttons pinned to the bottom. Both columns are children
 * of one Box, so they are placed independently rather than stacked. The button column is drawn
 * after the content column and sits on top where the two meet. Button clicks go to the caller's
 * onCancel and onConfirm, and the screen keeps no state of its own.
 */
package com.caltano.platform.compose.forceupdate.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlylogo.SwiftlyLogo
import com.caltano.platform.feature.forceupdate.presentation.ForceUpdateViewState

@Composable
public fun ForceUpdateScreen(
    state: ForceUpdateViewState,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The background is applied before the padding, so the surface color fills the whole screen
    // and only the content is inset, by Large horizontally and Medium vertically.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = LocalSwiftlyColors.current.layoutSurfaceLow,
                shape = RectangleShape,
            )
            .padding(
                horizontal = SwiftlySpacing.Large,
                vertical = SwiftlySpacing.Medium,
            ),
    ) {
        // Top arrangement only orders the children inside this column, which wraps its content
        // height; align(Center) then centers that whole group in the Box.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
        ) {
            SwiftlyLogo(state.logo)
            // The gap above the title is this Medium spacer plus the title's Large top padding;
            // the same pattern repeats before the description.
            Spacer(modifier = Modifier.height(SwiftlySpacing.Medium))
            SwiftlyText(
                text = state.title,
                modifier = Modifier
                    .padding(vertical = SwiftlySpacing.Large),
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.DisplaySemiBold,
                    color = LocalSwiftlyColors.current.layoutOnSurface,
                ),
                textAlignValue = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(SwiftlySpacing.Medium))
            SwiftlyText(
                text = state.description,
                modifier = Modifier
                    .padding(vertical = SwiftlySpacing.Large),
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.BodyRegular,
                    color = LocalSwiftlyColors.current.layoutOnSurface,
                ),
                textAlignValue = TextAlign.Center,
            )
        }
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = SwiftlySpacing.Medium)
                .align(Alignment.BottomCenter),
        ) {
            // The cancel button appears only when the state provides one, so a null cancelButton
            // leaves just the confirm button.
            state.cancelButton?.let { cancelButtonState ->
                SwiftlyButton(
                    state = cancelButtonState,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onCancel,
                )
            }
            // The confirm button is always drawn, below the cancel button when both are present,
            // since the column stacks its children in order from the top.
            SwiftlyButton(
                state = state.confirmationButton,
                modifier = Modifier.fillMaxWidth(),
                onClick = onConfirm,
            )
        }
    }
}

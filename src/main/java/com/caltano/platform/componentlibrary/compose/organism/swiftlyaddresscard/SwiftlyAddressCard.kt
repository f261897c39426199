/*
 * Renders an address card: a styled box holding an address item above an action button.
 * SwiftlyAddressCard reads border, corner and colour settings from the state's background object.
 * It then derives a SwiftlyButtonViewState from the card's style and skeleton flag and hands it to
 * the private Button wrapper. The internal bridge functions expose the two private composables to
 * Java callers through JavaComposeBridge.restart.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyaddresscard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.organism.swiftlyaddressitem.SwiftlyAddressItem
import com.caltano.platform.componentlibrary.compose.particle.swiftlyshadow.swiftlyShadow
import com.caltano.platform.componentlibrary.compose.util.roundedCorners
import com.caltano.platform.ui.componentCore.SwiftlyAddressCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyAddressCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.componentlibrary.compose.toThemeColor
import kotlin.NoWhenBranchMatchedException
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
fun SwiftlyAddressCard(
    state: SwiftlyAddressCardViewState,
    modifier: Modifier = Modifier,
) {
    val ui =
        state.background

    // The caller's modifier comes first, so its constraints wrap the whole card. The corner radius
    // is converted from a double to dp and used for both the rounded corners and the border shape,
    // so the two match. Only top padding is added here; the bottom gap comes from Button's own
    // padding.
    Box(
        modifier = modifier.then(
            Modifier
                .swiftlyShadow(state.shadow)
                .roundedCorners(ui.cornerRadius.double.toFloat().dp)
                .border(
                    width = ui.borderWidth.double.toFloat().dp,
                    color = ui.borderColor.toThemeColor(),
                    shape = RoundedCornerShape(ui.cornerRadius.double.toFloat().dp),
                )
                .background(color = ui.backgroundColor.toThemeColor(), shape = RectangleShape)
                .padding(top = SwiftlySpacing.b)
        ),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AddressItem(state.addressItemViewState)
            val cardStyle = state.style
            // A skeleton card ignores the style, content and click handler. It builds a short
            // skeleton button from the card id alone.
            val buttonViewState = if (state.isSkeleton) {
                SwiftlyButtonViewState.skeleton(state.id, SwiftlyButtonHeight.Short)
            } else {
                // The Loading style shows state.icon in place of the normal button content. Every
                // style uses the Primary button style and Short height.
                SwiftlyButtonViewState(
                    state.id,
                    if (cardStyle == SwiftlyAddressCardStyle.Loading) state.icon else state.buttonContent,
                    SwiftlyButtonStyle.Primary,
                    // Card styles map onto button states in declaration order
                    when (cardStyle.ordinal) {
                        // Traced through: ordinal 0 gives Active and enabled, and 1 gives Failed
                        // but still enabled. Ordinal 2 gives Inactive and 3 gives Loading, both
                        // disabled. Reordering SwiftlyAddressCardStyle changes these pairs, and a
                        // fifth style reaches the else branch and throws.
                        0 -> SwiftlyButtonState.Active
                        1 -> SwiftlyButtonState.Failed
                        2 -> SwiftlyButtonState.Inactive
                        3 -> SwiftlyButtonState.Loading
                        else -> throw NoWhenBranchMatchedException()
                    },
                    SwiftlyButtonHeight.Short,
                    isEnabled = when (cardStyle.ordinal) {
                        // Enablement uses the same ordinals, so a Failed card keeps its button
                        // clickable through onButtonClick.
                        0, 1 -> true
                        2, 3 -> false
                        else -> throw NoWhenBranchMatchedException()
                    },
                    onClick = state.onButtonClick,
                )
            }
            Button(
                buttonViewState,
            )
        }
    }
}

@Composable
private fun AddressItem(
    state: SwiftlyAddressItemViewState
) {
    SwiftlyAddressItem(state)
}

@Composable
private fun Button(
    state: SwiftlyButtonViewState,
) {
    // Insets the button by e on the start, end and bottom but not the top. The gap above the
    // button is whatever the address item leaves.
    Box(
        modifier = Modifier.padding(
            start = SwiftlySpacing.e,
            end = SwiftlySpacing.e,
            bottom = SwiftlySpacing.e,
        )
    ) {
        SwiftlyButton(state)
    }
}

// Bridges under the names the Java restart lambdas (app/compose/address) call the private composables by.
internal fun addressItem(changed: Int, composer: Composer, state: SwiftlyAddressItemViewState): Any =
    JavaComposeBridge.restart(changed, composer) { AddressItem(state) }

/**
 * Follows the same pattern as addressItem. The changed and composer arguments pass straight to
 * JavaComposeBridge.restart, whose lambda draws the padded Button with the given state.
 */
internal fun addressButton(changed: Int, composer: Composer, state: SwiftlyButtonViewState): Any =
    JavaComposeBridge.restart(changed, composer) { Button(state) }

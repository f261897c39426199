/*
 * Draws every alert variant as a Material 3 card. The state's concrete type is first mapped to a
 * SwiftlyAlertConfig of icons, colors, elevation and optional border. That config then sets the
 * card's colors, shadow and stroke. The same config and the raw state go to SwiftlyAlertContent,
 * which draws the inside of the card. Taps on the card go to onTap, while onDismiss is passed only
 * to the inner content. Toast states get a raised card and in-content states a flat one.
 */
package com.caltano.platform.componentlibrary.compose.molecule.alert

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyStroke
import com.caltano.platform.componentlibrary.compose.util.clickableWithRipple
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyAlertViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
fun SwiftlyAlert(
    state: SwiftlyAlertViewState,
    onTap: (() -> Unit)?,
    onDismiss: (() -> Unit)?
) {

    // The when is used as a value with no else branch, so every SwiftlyAlertViewState subtype
    // needs a branch here. A new state type will not compile until it is mapped.
    val config = when (state) {
        is ToastAlertViewState.Success -> {
            SwiftlyAlertConfig(
                leadingIcon = state.icon,
                trailingIcon = null,
                contentColor = LocalSwiftlyColors.current.additionalOnSuccessSurface,
                backgroundColor = LocalSwiftlyColors.current.additionalSuccessSurface,
                elevation = true,
            )
        }

        is ToastAlertViewState.Error -> {
            // Error is the only branch that sets trailingIconAction, and it takes both the
            // trailing icon and its action from the state.
            SwiftlyAlertConfig(
                leadingIcon = state.leadingIcon,
                trailingIcon = state.trailingIcon,
                contentColor = LocalSwiftlyColors.current.additionalOnFailSurface,
                backgroundColor = LocalSwiftlyColors.current.additionalFailSurface,
                elevation = true,
                trailingIconAction = state.onTrailingIconClicked
            )
        }

        is ToastAlertViewState.NoInternet -> {
            // NoInternet reads no fields from the state and always uses the NoWifi and Refresh
            // icons with the failure colors.
            SwiftlyAlertConfig(
                leadingIcon = SemanticIcon.NoWifi,
                trailingIcon = SemanticIcon.Refresh,
                contentColor = LocalSwiftlyColors.current.additionalOnFailSurface,
                backgroundColor = LocalSwiftlyColors.current.additionalFailSurface,
                elevation = true,
            )
        }

        is InContentAlertViewState.Success -> {
            SwiftlyAlertConfig(
                leadingIcon = state.icon,
                trailingIcon = null,
                contentColor = LocalSwiftlyColors.current.additionalOnSuccessSurface,
                backgroundColor = LocalSwiftlyColors.current.additionalSuccessSurface,
                elevation = false,
            )
        }

        is InContentAlertViewState.Error -> {
            SwiftlyAlertConfig(
                leadingIcon = state.icon,
                trailingIcon = null,
                contentColor = LocalSwiftlyColors.current.additionalOnFailSurface,
                backgroundColor = LocalSwiftlyColors.current.additionalFailSurface,
                elevation = false,
            )
        }

        is InContentAlertViewState.Neutral -> {
            SwiftlyAlertConfig(
                leadingIcon = state.icon,
                trailingIcon = null,
                contentColor = LocalSwiftlyColors.current.accentsOnNeutralSurface,
                backgroundColor = LocalSwiftlyColors.current.accentsNeutralSurface,
                elevation = false,
            )
        }

        is InContentAlertViewState.NotInteractive -> {
            // NotInteractive is the only branch that sets a border color. It draws accent-colored
            // content on a transparent background, outlined with the accent surface color.
            SwiftlyAlertConfig(
                leadingIcon = state.icon,
                trailingIcon = null,
                contentColor = LocalSwiftlyColors.current.accentsAccent,
                backgroundColor = Color.Transparent,
                borderColor = LocalSwiftlyColors.current.accentsAccentSurface,
                elevation = false,
            )
        }
    }

    val shape = RoundedCornerShape(SwiftlyRadius.radiusStandard.dp)

    // Toast branches set elevation to true and get a 2dp shadow. In-content branches set it to
    // false and stay flat at 0dp.
    val elevation = if (config.elevation) 2f else 0f
    val cardElevation = CardDefaults.cardElevation(defaultElevation = elevation.dp)

    val cardColor = CardDefaults.cardColors()

    // Unspecified colors fall back to the theme's default card colors
    val containerColor =
        if (config.backgroundColor != Color.Unspecified) config.backgroundColor else cardColor.containerColor
    val contentColor =
        if (config.contentColor != Color.Unspecified) config.contentColor else cardColor.contentColor
    // Transparent never equals Unspecified, so the disabled container is always transparent.
    val disabledContainerColor =
        if (Color.Transparent != Color.Unspecified) Color.Transparent else cardColor.disabledContainerColor
    // Disabled content reuses the resolved config content color with alpha set to 0.38. For
    // example, an opaque failure content color becomes the same color at 38% opacity.
    val disabledContentColor =
        if (config.contentColor.copy(alpha = 0.38f) != Color.Unspecified) config.contentColor.copy(
            alpha = 0.38f
        ) else cardColor.disabledContentColor

    val cardColors = CardColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor
    )

    // This is null for every state except NotInteractive, so only that variant is drawn with a
    // stroke of strokeRegular width.
    val cardBorder = config.borderColor?.let { borderColor ->
        BorderStroke(
            width = SwiftlyStroke.strokeRegular.dp,
            color = borderColor
        )
    }

    // Padding comes before the click modifier added below. The spacing therefore acts as an outer
    // margin that is not part of the clickable area.
    val cardModifier = Modifier
        .fillMaxWidth()
        .padding(SwiftlySpacing.spacingRegular)

    // The lambda is remembered per state and onTap, so the same instance is reused across
    // recompositions until either one changes. When onTap is null the card is still clickable, but
    // the tap does nothing.
    val onAlertTap: () -> Unit = remember(state, onTap) { { onTap?.invoke() } }

    Card(
        modifier = cardModifier
            .clickableWithRipple(onClick = onAlertTap)
            .testTag(TestTag.SwiftlyAlert),
        shape = shape,
        colors = cardColors,
        elevation = cardElevation,
        border = cardBorder
    ) {
        // The inner content receives onDismiss as its click handler, not onTap. It is invoked with
        // the SwiftlyAlertContent instance as receiver.
        with(SwiftlyAlertContent(config = config, viewState = state, onClick = onDismiss)) {
            invoke()
        }
    }
}

/*
 * Renders a design-system button in Jetpack Compose from a SwiftlyButtonViewState. SwiftlyButton
 * chooses a color configuration by style and, for most styles, by the ordinal of the button state.
 * Each configuration is built through buttonConfig into a SwiftlyButtonStateConfig, which is then
 * handed to SwiftlyButtonLambda together with the view state and the click handler.
 * SwiftlyButtonContentInScope draws the inside of the button from that config: a skeleton
 * placeholder, a loading spinner, or the icon, text or animated-icon content, with vertical
 * padding set by the button height through setMargin. Two internal functions at the end expose the
 * icon-and-text layouts to callers that pass a Composer and change flags directly.
 */
package com.caltano.platform.componentlibrary.compose.atom.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.animatedicon.SwiftlyAnimatedIcon
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.images.SemanticIcon
import app.ui.button.SwiftlyButtonLambda
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * LocalMinimumInteractiveComponentEnforcement is an experimental Material3 API, which is why the
 * function opts in. The config is resolved before the provider is entered, so it reads the theme
 * colors of the caller's composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SwiftlyButton(
    state: SwiftlyButtonViewState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // Skeleton is chosen by style alone. Any style other than the four named here falls through to
    // clipConfig.
    val buttonStateConfig = when (state.style) {
        SwiftlyButtonStyle.Primary -> primaryConfig(state)
        SwiftlyButtonStyle.Secondary -> secondaryConfig(state)
        SwiftlyButtonStyle.Tertiary -> tertiaryConfig(state)
        SwiftlyButtonStyle.Skeleton -> skeletonConfig(state)
        else -> clipConfig(state)
    }

    // Turning off minimum interactive size enforcement stops Material3 from padding the button out
    // to its minimum touch target. Short buttons therefore keep the height that setMargin gives
    // them.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentEnforcement provides false,
    ) {
        // The view state's own onClick wins over the given one; it is enabled as the view state
        // says, and its width, shimmer and colors come from the config.
        SwiftlyButtonLambda(buttonStateConfig, modifier, state, onClick)()
    }
}

/**
 * The text is set in SubtitleMedium and tinted with textColor. Width and height are copied from
 * the view state, and only skeletonConfig passes isSkeleton as true.
 */
private fun buttonConfig(
    state: SwiftlyButtonViewState,
    textColor: Color,
    iconColor: Color,
    backgroundColor: Color,
    isSkeleton: Boolean = false
): SwiftlyButtonStateConfig = SwiftlyButtonStateConfig(
    state.content,
    SwiftlyTextStyle(SwiftlyTypography.SubtitleMedium, textColor),
    iconColor,
    backgroundColor,
    state.width,
    state.height,
    isSkeleton,
)

// The button states are matched by their declaration order in SwiftlyButtonState.
@Composable
private fun primaryConfig(state: SwiftlyButtonViewState): SwiftlyButtonStateConfig {
    // Ordinals 0 and 1 share the accent colors, 2 and 3 use the fail and success surfaces, and 4
    // uses the inactive ones. Any ordinal above 4 throws NoWhenBranchMatchedException, so a state
    // declared after the fifth in SwiftlyButtonState fails here and in the other per-style
    // functions.
    val colors = LocalSwiftlyColors.current
    return when (state.state.ordinal) {
        0 -> buttonConfig(state, colors.accentsOnPrimary, colors.accentsOnPrimary, colors.accentsPrimary)
        1 -> buttonConfig(state, colors.accentsOnPrimary, colors.accentsOnPrimary, colors.accentsPrimary)
        2 -> buttonConfig(state, colors.additionalOnFailSurface, colors.additionalOnFailSurface, colors.additionalFailSurface)
        3 -> buttonConfig(state, colors.additionalOnSuccessSurface, colors.additionalOnSuccessSurface, colors.additionalSuccessSurface)
        4 -> buttonConfig(state, colors.accentsInactive, colors.accentsInactive, colors.accentsInactiveSurface)
        else -> throw NoWhenBranchMatchedException()
    }
}

@Composable
private fun secondaryConfig(state: SwiftlyButtonViewState): SwiftlyButtonStateConfig {
    val colors = LocalSwiftlyColors.current
    return when (state.state.ordinal) {
        // Unlike ordinal 1, ordinal 0 tints the icon with accentsPrimary while the text stays
        // accentsOnPrimarySurface, so an icon-with-text button in this state shows two colors.
        0 -> buttonConfig(state, colors.accentsOnPrimarySurface, colors.accentsPrimary, colors.accentsPrimarySurface)
        1 -> buttonConfig(state, colors.accentsOnPrimarySurface, colors.accentsOnPrimarySurface, colors.accentsPrimarySurface)
        2 -> buttonConfig(state, colors.additionalOnFailSurface, colors.additionalOnFailSurface, colors.additionalFailSurface)
        3 -> buttonConfig(state, colors.additionalOnSuccessSurface, colors.additionalOnSuccessSurface, colors.additionalSuccessSurface)
        4 -> buttonConfig(state, colors.accentsInactive, colors.accentsInactive, colors.accentsInactiveSurface)
        else -> throw NoWhenBranchMatchedException()
    }
}

@Composable
private fun tertiaryConfig(state: SwiftlyButtonViewState): SwiftlyButtonStateConfig {
    // Every branch draws on a transparent background, so only the text and icon colors carry the
    // state.
    val colors = LocalSwiftlyColors.current
    return when (state.state.ordinal) {
        0 -> buttonConfig(state, colors.accentsPrimary, colors.accentsPrimary, Color.Transparent)
        1 -> buttonConfig(state, colors.accentsPrimary, colors.accentsPrimary, Color.Transparent)
        2 -> buttonConfig(state, colors.additionalOnFailSurface, colors.additionalOnFailSurface, Color.Transparent)
        3 -> buttonConfig(state, colors.additionalOnSuccessSurface, colors.additionalOnSuccessSurface, Color.Transparent)
        4 -> buttonConfig(state, colors.accentsInactive, colors.accentsInactive, Color.Transparent)
        else -> throw NoWhenBranchMatchedException()
    }
}

@Composable
private fun clipConfig(state: SwiftlyButtonViewState): SwiftlyButtonStateConfig {
    // Follows the same ordinal layout as primaryConfig, with the clip accent colors used for
    // ordinals 0 and 1.
    val colors = LocalSwiftlyColors.current
    return when (state.state.ordinal) {
        0 -> buttonConfig(state, colors.accentsOnClip, colors.accentsOnClip, colors.accentsClip)
        1 -> buttonConfig(state, colors.accentsOnClip, colors.accentsOnClip, colors.accentsClip)
        2 -> buttonConfig(state, colors.additionalOnFailSurface, colors.additionalOnFailSurface, colors.additionalFailSurface)
        3 -> buttonConfig(state, colors.additionalOnSuccessSurface, colors.additionalOnSuccessSurface, colors.additionalSuccessSurface)
        4 -> buttonConfig(state, colors.accentsInactive, colors.accentsInactive, colors.accentsInactiveSurface)
        else -> throw NoWhenBranchMatchedException()
    }
}

@Composable
private fun skeletonConfig(state: SwiftlyButtonViewState): SwiftlyButtonStateConfig {
    // Ignores state.state entirely: every state, Loading included, gets the inactive colors, and
    // isSkeleton is set to true.
    val colors = LocalSwiftlyColors.current
    return buttonConfig(state, colors.accentsInactive, colors.accentsInactive, colors.accentsInactiveSurface, true)
}

@Composable
private fun SwiftlyButtonTextAnimatedIconContent(config: SwiftlyButtonStateConfig, state: SwiftlyAnimatedIconViewState, orientation: SwiftlyIconOrientation, label: String) {
    // The label's vertical padding follows the button height. The animated icon gets extraSmall
    // padding on all sides, whatever the height.
    val buttonHeight = config.height
    when (orientation) {
        SwiftlyIconOrientation.Leading -> {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                SwiftlyAnimatedIcon(state, Modifier.padding(SwiftlySpacing.extraSmall))

                SwiftlyText(
                    text = label,
                    modifier = Modifier
                        .setMargin(buttonHeight)
                        .align(Alignment.CenterVertically)
                        .testTag(TestTag.SwiftlyButtonSwiftlyText),
                    style = config.swiftlyTextStyle,
                )
            }
        }

        SwiftlyIconOrientation.Trailing -> {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                SwiftlyText(
                    text = label,
                    modifier = Modifier
                        .setMargin(buttonHeight)
                        .align(Alignment.CenterVertically)
                        .testTag(TestTag.SwiftlyButtonSwiftlyText),
                    style = config.swiftlyTextStyle,
                )

                SwiftlyAnimatedIcon(state, Modifier.padding(SwiftlySpacing.extraSmall))
            }
        }
        else -> {
            // Reached for any orientation other than Leading or Trailing. The throw happens during
            // composition, so the error appears when the button is first drawn.
            throw IllegalStateException("SwiftlyButtonIcon orientation must be Leading or Trailing")
        }
    }
}

@Composable
private fun SwiftlyButtonTextIconContent(config: SwiftlyButtonStateConfig, icon: SwiftlyButtonIcon, label: String) {
    val buttonHeight = config.height
    when (icon.orientation) {
        SwiftlyIconOrientation.Leading -> {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is fixed at 18 dp, with small spacing only on the side facing the
                // label. A null contentDescription leaves the label as the only accessible text.
                Icon(
                    painter = icon.icon.painter(),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = SwiftlySpacing.small)
                        .size(18.dp),
                    tint = config.iconColor,
                )

                SwiftlyText(
                    text = label,
                    modifier = Modifier
                        .setMargin(buttonHeight)
                        .align(Alignment.CenterVertically)
                        .testTag(TestTag.SwiftlyButtonSwiftlyText),
                    style = config.swiftlyTextStyle,
                )
            }
        }

        SwiftlyIconOrientation.Trailing -> {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                SwiftlyText(
                    text = label,
                    modifier = Modifier
                        .setMargin(buttonHeight)
                        .align(Alignment.CenterVertically)
                        .testTag(TestTag.SwiftlyButtonSwiftlyText),
                    style = config.swiftlyTextStyle,
                )

                // Mirrors the leading branch, with the small spacing moved to the start side so it
                // still sits between label and icon.
                Icon(
                    painter = icon.icon.painter(),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = SwiftlySpacing.small)
                        .size(18.dp),
                    tint = config.iconColor,
                )
            }
        }
        else -> {
            throw IllegalStateException("SwiftlyButtonIcon orientation must be Leading or Trailing")
        }
    }
}


@Composable
fun SwiftlyButtonContentInScope(state: SwiftlyButtonViewState, config: SwiftlyButtonStateConfig, scope: RowScope) {
    // The when has a single else branch; it only binds the content to buttonContent for the checks
    // below.
    when (val buttonContent = config.content) {
        else -> {
            // Skeleton is tested before Loading, so a skeleton button in the Loading state still
            // shows placeholder text rather than a spinner.
            if (state.style == SwiftlyButtonStyle.Skeleton) {
                // Icon-only contents have no text, so a single underscore stands in and gives the
                // placeholder one line of text height. Text contents keep their label, so the
                // placeholder spans the label's length.
                val text = when (buttonContent) {
                    is SwiftlyButtonContent.Icon -> "_"
                    is SwiftlyButtonContent.IconWithText -> buttonContent.text
                    is SwiftlyButtonContent.Text -> buttonContent.text
                    is SwiftlyButtonContent.AnimatedIcon -> "_"
                    is SwiftlyButtonContent.AnimatedIconWithText -> buttonContent.text
                }
                SwiftlyText(
                    text,
                    with(scope) {
                        // align is a RowScope member, so it is reached through the passed scope
                        // rather than through a Row of its own.
                        Modifier
                            .setMargin(config.height)
                            .align(Alignment.CenterVertically)
                    },
                    style = config.swiftlyTextStyle,
                )
            } else if (state.state == SwiftlyButtonState.Loading) {
                // The label is not drawn while loading. The content is the hidden 18 dp icon,
                // carrying setMargin's vertical padding and a small end padding, and the spinner
                // is centered over it.
                Box(
                    contentAlignment = Alignment.Center
                ) {
                    // Invisible icon keeps the button's size while the indicator is shown.
                    Icon(
                        painter = SemanticIcon.Close.painter(),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = SwiftlySpacing.small)
                            .setMargin(config.height)
                            .size(18.dp)
                            .alpha(0f),
                        tint = config.iconColor,
                    )
                    // The spinner takes the text color so it matches the label it replaces. It
                    // repeats setMargin so its own box has the same vertical padding as the hidden
                    // icon.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .setMargin(config.height)
                            .size(18.dp)
                            .testTag(TestTag.CircularProgressIndicator),
                        color = config.swiftlyTextStyle.color,
                        strokeWidth = 2.dp
                    )
                }
            } else {
                // Static icons and plain text apply the 18 dp size and setMargin rules directly,
                // while the combined forms delegate to the helpers above. The bare animated icon
                // gets only extraSmall padding and no height-based margin.
                when (buttonContent) {
                    is SwiftlyButtonContent.Icon -> Icon(
                        painter = buttonContent.icon.icon.painter(),
                        contentDescription = null,
                        modifier = Modifier
                            .setMargin(config.height)
                            .size(18.dp)
                            .testTag(TestTag.SwiftlyButtonIcon),
                        tint = config.iconColor,
                    )

                    is SwiftlyButtonContent.Text -> {
                        // Only this branch and the skeleton text align through the passed
                        // RowScope; the helper layouts align inside their own Row.
                        SwiftlyText(
                            buttonContent.text,
                            with(scope) {
                                Modifier
                                    .setMargin(config.height)
                                    .align(Alignment.CenterVertically)
                                    .testTag(TestTag.SwiftlyButtonSwiftlyText)
                            },
                            style = config.swiftlyTextStyle,
                        )
                    }

                    is SwiftlyButtonContent.IconWithText -> SwiftlyButtonTextIconContent(config, buttonContent.icon, buttonContent.text)

                    is SwiftlyButtonContent.AnimatedIcon -> SwiftlyAnimatedIcon(buttonContent.iconState, Modifier.padding(SwiftlySpacing.extraSmall))

                    is SwiftlyButtonContent.AnimatedIconWithText -> SwiftlyButtonTextAnimatedIconContent(config, buttonContent.iconState, buttonContent.iconOrientation, buttonContent.text)
                }
            }
        }
    }
}

/**
 * Maps the button height to symmetric vertical padding and appends it after the receiver's
 * modifiers. For example, an 18 dp icon in a Tall button takes 18 dp plus twice
 * SwiftlySpacing.medium in height. The when has no else, so a new SwiftlyButtonHeight value will
 * not compile until it gets a branch.
 */
private fun Modifier.setMargin(height: SwiftlyButtonHeight): Modifier {
    val margin = when (height) {
        SwiftlyButtonHeight.Tall -> Modifier.padding(vertical = SwiftlySpacing.medium)
        SwiftlyButtonHeight.Short -> Modifier.padding(vertical = SwiftlySpacing.small)
    }
    return this.then(margin)
}

// Bridges under the names the Java restart lambdas (app/ui/button) call the icon-and-text contents by.
internal fun SwiftlyAnimatedIconText(changed: Int, composer: Composer, config: SwiftlyButtonStateConfig, state: SwiftlyAnimatedIconViewState, orientation: SwiftlyIconOrientation, label: String): Any =
    JavaComposeBridge.restart(changed, composer) { SwiftlyButtonTextAnimatedIconContent(config, state, orientation, label) }

/**
 * Uses the same pattern as SwiftlyAnimatedIconText, but for the static icon-with-text layout.
 * changed and composer are passed to JavaComposeBridge.restart unchanged, and the content lambda
 * captures the remaining arguments.
 */
internal fun SwiftlyIconText(changed: Int, composer: Composer, config: SwiftlyButtonStateConfig, icon: SwiftlyButtonIcon, label: String): Any =
    JavaComposeBridge.restart(changed, composer) { SwiftlyButtonTextIconContent(config, icon, label) }

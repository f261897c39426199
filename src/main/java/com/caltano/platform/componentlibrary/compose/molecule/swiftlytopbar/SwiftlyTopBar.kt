/*
 * Renders a Material 3 top app bar whose title, navigation icon and trailing-action slots are each
 * filled by a separate composable that switches on the same SwiftlyTopBarViewState. A Simple state
 * gives a one-line title and, when backButton is set, a back or close icon; a WithLogo state gives
 * a logo and an empty navigation slot. Colors come from LocalSwiftlyColors, read once for the
 * bar's color set and again inside the slots. Trailing items report clicks through
 * state.onTrailingContentClick, and a share entry also opens a share sheet. The three functions at
 * the end wrap slot composables in JavaComposeBridge.restart, passing the caller's changed mask
 * and composer through.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlytopbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.container.swiftlysharesheet.SwiftlyShareSheet
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydropdownmenu.SwiftlyDropdownMenu
import com.caltano.platform.componentlibrary.compose.molecule.swiftlylogo.SwiftlyLogo
import com.caltano.platform.componentlibrary.compose.util.clickableWithRipple
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.BackButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Compose top app bar for Swiftly.
 *
 * Supports two modes based on [SwiftlyTopBarViewState]:
 * - [SwiftlyTopBarViewState.Simple]: optional back/close button + title + trailing actions
 * - [SwiftlyTopBarViewState.WithLogo]: Swiftly logo + trailing actions
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SwiftlyTopBar(
    state: SwiftlyTopBarViewState,
    modifier: Modifier = Modifier,
) {
    // These three values feed the bar's color set below; the slot composables read the same
    // LocalSwiftlyColors entries again for their own tints.
    val surface = LocalSwiftlyColors.current.topNavBarTopNavBarSurface
    val onTopNavBar = LocalSwiftlyColors.current.topNavBarOnTopNavBar
    val actionOnTopNavBar = LocalSwiftlyColors.current.topNavBarActionOnTopNavBar

    // The navigation icon color is left Unspecified, but NavigationIcon passes an explicit tint,
    // so its icon is still colored.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = surface,
        scrolledContainerColor = Color.Unspecified,
        navigationIconContentColor = Color.Unspecified,
        titleContentColor = onTopNavBar,
        actionIconContentColor = actionOnTopNavBar,
    )

    // Each slot lambda gets the whole state, and each slot composable chooses its output from the
    // state's subtype.
    TopAppBar(
        modifier = modifier,
        title = { Title(state) },
        navigationIcon = { NavigationIcon(state) },
        actions = { Actions(state) },
        colors = colors,
    )
}

@Composable
internal fun Title(state: SwiftlyTopBarViewState) {
    when (state) {
        is SwiftlyTopBarViewState.Simple -> {
            // With one line and an ellipsis, a long title is cut off with an ellipsis instead of
            // wrapping onto more lines.
            SwiftlyText(
                text = state.title,
                modifier = Modifier.testTag(TestTag.SwiftlyTopBarTitle),
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.TitleLargeRegular,
                    color = LocalSwiftlyColors.current.topNavBarOnTopNavBar,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        is SwiftlyTopBarViewState.WithLogo -> {
            SwiftlyLogo(
                state = state.logo,
            )
        }
    }
}

@Composable
internal fun NavigationIcon(state: SwiftlyTopBarViewState) {
    when (state) {
        is SwiftlyTopBarViewState.Simple -> {
            // When backButton is false nothing is composed, so the navigation slot stays empty.
            if (state.backButton) {
                // The destructured Triple selects icon, tint and test tag together. BACK uses the
                // action color and CLOSE the plain on-bar color, so the two styles differ in tint
                // as well as glyph and tag.
                val (semanticIcon, tintColor, testTag) = when (state.backButtonStyle) {
                    BackButtonStyle.BACK -> Triple(
                        SemanticIcon.ArrowBack,
                        LocalSwiftlyColors.current.topNavBarActionOnTopNavBar,
                        TestTag.SwiftlyTopBarBackButton,
                    )
                    BackButtonStyle.CLOSE -> Triple(
                        SemanticIcon.Close,
                        LocalSwiftlyColors.current.topNavBarOnTopNavBar,
                        TestTag.SwiftlyTopBarCloseButton,
                    )
                }
                // Both styles call the same onBackButtonClick; only the look and the test tag
                // depend on backButtonStyle.
                IconButton(
                    onClick = state.onBackButtonClick,
                    modifier = Modifier.testTag(testTag),
                ) {
                    // The accessibility label is the icon's name property, not a localized string.
                    Icon(
                        painter = semanticIcon.painter(),
                        contentDescription = semanticIcon.name,
                        tint = tintColor,
                    )
                }
            }
        }
        is SwiftlyTopBarViewState.WithLogo -> {
            // No back button for logo mode
        }
    }
}

@Composable
private fun Actions(state: SwiftlyTopBarViewState) {
    // A null trailingContent list composes no actions. Otherwise entries are composed in list
    // order.
    state.trailingContent?.forEach { content ->
        when (content) {
            is TopBarTrailingContent.Icon -> {
                // The clicked entry is passed back, so a single callback can tell the entries
                // apart.
                IconButton(
                    onClick = { state.onTrailingContentClick(content) },
                ) {
                    Icon(
                        painter = content.icon.painter(),
                        contentDescription = content.icon.name,
                        tint = LocalSwiftlyColors.current.topNavBarActionOnTopNavBar,
                    )
                    // The bar's menu, if it has one, opens under the icon (as TrailingIconContent draws it).
                    state.swiftlyDropdownMenuViewState?.let { SwiftlyDropdownMenu(it) }
                }
            }
            is TopBarTrailingContent.Text -> {
                // The click modifier comes before the padding, so the ripple and the touch area
                // include the horizontal padding around the text.
                SwiftlyText(
                    text = content.text,
                    modifier = Modifier
                        .clickableWithRipple { state.onTrailingContentClick(content) }
                        .padding(horizontal = SwiftlySpacing.Medium)
                        .testTag(TestTag.SwiftlyTopBarTrailingText),
                    style = SwiftlyTextStyle(
                        SwiftlyTypography.TitleSemiBold,
                        color = LocalSwiftlyColors.current.topNavBarActionOnTopNavBar,
                    ),
                )
            }
            is TopBarTrailingContent.ShareSheet -> {
                // Each ShareSheet entry remembers its own flag at its position in the composition.
                // The flag starts false, so no sheet shows at first.
                val isShowingShareSheet = remember { mutableStateOf(false) }
                // The callback runs first. Then the flag write triggers a recomposition in which
                // the sheet branch below is entered.
                IconButton(
                    onClick = {
                        state.onTrailingContentClick(content)
                        isShowingShareSheet.value = true
                    },
                ) {
                    // With no tint given, Icon uses the current content color, which TopAppBar
                    // sets to the actions color for this slot.
                    Icon(
                        painter = SemanticIcon.Share.painter(),
                        contentDescription = SemanticIcon.Share.name,
                    )
                }
                // Shows the share sheet once, then resets the flag
                if (isShowingShareSheet.value) {
                    // Example: after a click, the next composition reads true, writes false and
                    // composes SwiftlyShareSheet with the entry's view state. A composition that
                    // reads false composes no sheet.
                    isShowingShareSheet.value = false
                    SwiftlyShareSheet(
                        state = content.swiftlyShareSheetViewState,
                    )
                }
            }
        }
    }
}

// Bridge under the name the Java content lambda (flags/FlagOrTopBarComposable) calls the
// navigation icon slot by.
internal fun navigationIconEntry(changed: Int, composer: Composer, state: SwiftlyTopBarViewState): Any =
    JavaComposeBridge.restart(changed, composer) { NavigationIcon(state) }

// Bridges under the names the Java restart lambdas (app/ui/compose) call the title and the actions by.
internal fun titleWithFlags(changed: Int, composer: Composer, state: SwiftlyTopBarViewState): Any =
    JavaComposeBridge.restart(changed, composer) { Title(state) }

/**
 * Actions is private, so outside this file it is reached only through this bridge, which passes
 * changed and composer through unchanged.
 */
internal fun actionsWithFlags(changed: Int, composer: Composer, state: SwiftlyTopBarViewState): Any =
    JavaComposeBridge.restart(changed, composer) { Actions(state) }

/*
 * Renders one list row from a SwiftlyRowViewState. SwiftlyRow lays out an optional leading icon
 * and a weighted content area, and renderRowContent chooses a private renderer by the state's
 * subtype. Each renderer draws its texts, arrow, switch or nested component in theme colours from
 * LocalSwiftlyColors. Caller typographies are used where given, and each renderer supplies its own
 * default otherwise. A row tap clears focus, hides the keyboard and then calls the state's
 * tapAction with its id, except on toggle and share-sheet rows. The plain functions at the end
 * take a change mask and a Composer, wrap one renderer in a composable lambda and pass both to
 * JavaComposeBridge.invoke.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Switch
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.container.swiftlysharesheet.SwiftlyShareSheet
import com.caltano.platform.componentlibrary.compose.organism.swiftlycashbackhistoryrow.SwiftlyCashbackHistoryRow
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetLabelStyle
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState
import com.caltano.platform.util.testTag.TestTag
import java.util.UUID
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Entry point for one row. startTextTypography and endTextTypography are only passed on: each
 * renderer decides which text they style, and a null value falls back to that renderer's own
 * default, for example BodyRegular for most labels.
 */
@Composable
fun SwiftlyRow(
    state: SwiftlyRowViewState,
    startTextTypography: SwiftlyTypography? = null,
    endTextTypography: SwiftlyTypography? = null
) {
    // Both locals are read during composition, because the click lambda below runs outside it and
    // cannot read composition locals. They are also keys of that remembered lambda.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Rows that host their own interactive content handle taps themselves
    val isClickable = state !is SwiftlyRowViewState.WithToggle && state !is SwiftlyRowViewState.ShareSheet
    // The lambda is remembered per state, focus manager and keyboard controller, so it is rebuilt
    // only when one of them changes. Focus is cleared and the keyboard hidden before tapAction
    // runs, so a focused text field elsewhere is dismissed first. The keyboard controller can be
    // null, hence the safe call.
    val clickAction: () -> Unit = remember(state, focusManager, softwareKeyboardController) {
        {
            focusManager.clearFocus()
            softwareKeyboardController?.hide()
            state.tapAction(state.id)
        }
    }

    // clickable comes first in the chain, so its touch and ripple area spans the full measured
    // width, including the start padding. With enabled false the lambda is still built but never
    // fires.
    Row(
        modifier = Modifier
            .clickable(
                enabled = isClickable,
                onClick = clickAction
            )
            .fillMaxWidth()
            .padding(start = SwiftlySpacing.large)
            .testTag(TestTag.Row),
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A state without an icon puts the content directly after the start padding. PointsHistory
        // gets its icon inside a tinted rounded box, and every other subtype goes through
        // DefaultIconContent.
        state.icon?.let { icon ->
            if (state is SwiftlyRowViewState.PointsHistory) {
                renderPointsHistoryIconContent(icon = icon, pointsHistory = state)
            } else {
                DefaultIconContent(icon = icon, state = state)
            }
        }
        // weight(1f) reaches only the first element a renderer emits. Later items, such as
        // trailing text, the arrow or the switch, become direct children of this Row: they keep
        // their natural width, are spaced by large and are centred vertically. The medium vertical
        // padding matches the padding in DefaultIconContent, which keeps a Top-aligned icon level
        // with the first text line.
        renderRowContent(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = SwiftlySpacing.medium),
            startTypography = startTextTypography,
            endTypography = endTextTypography,
            state = state
        )
    }
}

/**
 * Dispatches on the state's subtype to exactly one renderer. PointsHistory, ShareSheet,
 * TintedTexts and CashbackHistory ignore both typographies. A new subtype needs its own branch
 * here, and an entry in isClickable if it handles its own taps.
 */
@Composable
private fun renderRowContent(
    modifier: Modifier,
    startTypography: SwiftlyTypography?,
    endTypography: SwiftlyTypography?,
    state: SwiftlyRowViewState
) {
    when (state) {
        is SwiftlyRowViewState.Simple -> renderRowSimple(modifier, startTypography, state)
        is SwiftlyRowViewState.Destructive -> renderRowDestructive(modifier, startTypography, state)
        is SwiftlyRowViewState.WithExtraText -> renderRowWithText(modifier, startTypography, state)
        is SwiftlyRowViewState.WithToggle -> renderRowWithToggle(modifier, startTypography, state)
        is SwiftlyRowViewState.WithChevron -> renderRowWithChevron(modifier, startTypography, state)
        is SwiftlyRowViewState.WithSubtitle -> renderRowWithSubtitle(modifier, startTypography, endTypography, state)
        is SwiftlyRowViewState.WithArrowTextAndSubtitle -> renderRowWithArrowTextAndSubtitle(modifier, startTypography, endTypography, state)
        is SwiftlyRowViewState.MultiLineSmallLabel -> renderRowMultilineSmallLabel(modifier, startTypography, endTypography, state)
        is SwiftlyRowViewState.MultiLineLargeLabel -> renderRowMultilineLargeLabel(modifier, startTypography, endTypography, state)
        is SwiftlyRowViewState.PointsHistory -> renderPointsHistory(modifier, state)
        is SwiftlyRowViewState.CashbackHistory -> renderCashbackHistory(history = state)
        is SwiftlyRowViewState.Skeleton -> renderRowSkeleton(modifier, startTypography, state)
        is SwiftlyRowViewState.ShareSheet -> renderShareSheet(modifier, state)
        is SwiftlyRowViewState.TintedTexts -> renderTintedTexts(modifier, state)
    }
}

/**
 * Draws one line of 50 underscores in skeleton mode, and maxLines 1 keeps it to a single line
 * whatever the available width. Only startTypography applies, with BodyRegular as the default, so
 * the placeholder's line height follows the label style it stands in for.
 */
@Composable
private fun renderRowSkeleton(
    modifier: Modifier,
    startTypography: SwiftlyTypography?,
    skeleton: SwiftlyRowViewState.Skeleton
) {
    // Placeholder line shown while the row content is loading
    SwiftlyText(
        modifier = modifier.padding(end = SwiftlySpacing.xxLarge),
        text = "_".repeat(50),
        style = SwiftlyTextStyle(
            typography = startTypography ?: SwiftlyTypography.BodyRegular,
            color = LocalSwiftlyColors.current.layoutOnSurface
        ),
        maxLines = 1,
        skeleton = true
    )
}

/**
 * The label takes the weighted modifier, and the Switch follows as a direct sibling in the outer
 * Row. The row itself is not clickable for this subtype, so only the Switch reacts to taps.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun renderRowWithToggle(
    modifier: Modifier,
    typography: SwiftlyTypography?,
    toggle: SwiftlyRowViewState.WithToggle
) {
    SwiftlyText(
        text = toggle.labelText,
        modifier = modifier
            .padding(end = SwiftlySpacing.large)
            .testTag(TestTag.SwiftlyRowSwiftlyTextLabel),
        style = SwiftlyTextStyle(
            typography = typography ?: SwiftlyTypography.BodyRegular,
            color = LocalSwiftlyColors.current.layoutOnSurface
        )
    )

    // Turning off minimum touch-target enforcement lets the Material Switch measure at its own
    // size instead of being padded up to the minimum interactive size.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // Any toggleState other than Loaded shows an unchecked Switch with a null onCheckedChange,
        // which Material treats as not toggleable. Taps therefore do nothing until the state is
        // Loaded.
        val loaded = toggle.toggleState as? SwiftlyToggleViewState.Loaded
        Switch(
            checked = loaded?.isChecked ?: false,
            onCheckedChange = loaded?.toggleAction
        )
    }
}

/**
 * A single label in the theme's additionalFail colour, with no trailing item. Its end padding is
 * medium, while renderRowSimple uses xxLarge.
 */
@Composable
private fun renderRowDestructive(
    modifier: Modifier,
    typography: SwiftlyTypography?,
    destructive: SwiftlyRowViewState.Destructive
) {
    SwiftlyText(
        text = destructive.labelText,
        modifier = modifier
            .padding(end = SwiftlySpacing.medium)
            .testTag(TestTag.SwiftlyRowSwiftlyTextLabel),
        style = SwiftlyTextStyle(
            typography = typography ?: SwiftlyTypography.BodyRegular,
            color = LocalSwiftlyColors.current.additionalFail
        )
    )
}


/**
 * Draws the label, an optional trailing text and a required arrow, in that order. The label's
 * large end padding adds to the Row's spacing before the trailing items. The arrow's xxLarge end
 * padding is the row's right margin, because SwiftlyRow pads only the start. The passed typography
 * styles only the label; the trailing text is always SubtitleRegular in the secondary colour.
 */
@Composable
private fun renderRowWithChevron(
    modifier: Modifier,
    typography: SwiftlyTypography?,
    rowWithText: SwiftlyRowViewState.WithChevron
) {
    SwiftlyText(
        text = rowWithText.labelText,
        modifier = modifier
            .padding(end = SwiftlySpacing.large)
            .testTag(TestTag.SwiftlyRowSwiftlyTextLabel),
        style = SwiftlyTextStyle(
            typography = typography ?: SwiftlyTypography.BodyRegular,
            color = LocalSwiftlyColors.current.layoutOnSurface
        )
    )
    // A null trailingText drops this element entirely, so the arrow sits directly after the label.
    rowWithText.trailingText?.let { trailingText ->
        SwiftlyText(
            text = trailingText,
            modifier = Modifier
                .padding(end = SwiftlySpacing.small)
                .testTag(TestTag.SwiftlyRowSwiftlyTextDescription),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.SubtitleRegular,
                color = LocalSwiftlyColors.current.layoutOnSurfaceSecondary
            )
        )
    }
    // contentDescription is the fixed string ArrowRight, whatever icon semanticRowArrowIcon holds.
    // The tint is the secondary colour and is not taken from the state.
    Icon(
        painter = rowWithText.semanticRowArrowIcon.painter(),
        contentDescription = "ArrowRight",
        modifier = Modifier
            .padding(end = SwiftlySpacing.xxLarge)
            .testTag(TestTag.SwiftlyRowTrailingArrow),
        tint = LocalSwiftlyColors.current.layoutOnSurfaceSecondary
    )
}

/**
 * The label and the trailing text share the optional textColor override; when it is null, both
 * fall back to layoutOnSurface. The trailing text always uses BodyRegular, whatever typography is
 * passed.
 */
@Composable
private fun renderRowWithText(
    modifier: Modifier,
    typography: SwiftlyTypography?,
    rowWithText: SwiftlyRowViewState.WithExtraText
) {
    SwiftlyText(
        text = rowWithText.labelText,
        modifier = modifier
            .padding(end = SwiftlySpacing.large)
            .testTag(TestTag.SwiftlyRowSwiftlyTextLabel),
        style = SwiftlyTextStyle(
            typography = typography ?: SwiftlyTypography.BodyRegular,
            color = rowWithText.textColor?.toThemeColor() ?: LocalSwiftlyColors.current.layoutOnSurface
        )
    )
    // The trailing text has no weight and carries the xxLarge right margin, so a long label wraps
    // before this text gets narrower.
    SwiftlyText(
        text = rowWithText.trailingText,
        modifier = Modifier
            .padding(end = SwiftlySpacing.xxLarge)
            .testTag(TestTag.SwiftlyRowSwiftlyTextDescription),
        style = SwiftlyTextStyle(
            typography = SwiftlyTypography.BodyRegular,
            color = rowWithText.textColor?.toThemeColor() ?: LocalSwiftlyColors.current.layoutOnSurface
        )
    )
}

/**
 * Draws only the label, so its xxLarge end padding serves as the row's right margin.
 */
@Composable
private fun renderRowSimple(
    modifier: Modifier,
    typography: SwiftlyTypography?,
    simple: SwiftlyRowViewState.Simple
) {
    SwiftlyText(
        text = simple.labelText,
        modifier = modifier
            .padding(end = SwiftlySpacing.xxLarge)
            .testTag(TestTag.SwiftlyRowSwiftlyTextLabel),
        style = SwiftlyTextStyle(
            typography = typography ?: SwiftlyTypography.BodyRegular,
            color = LocalSwiftlyColors.current.layoutOnSurface
        )
    )
}

/**
 * Stacks an optional title2, the label and the subtitle in one Column. All three share the
 * weighted modifier and nothing trails them. startTypography styles the label (default
 * BodyRegular) and endTypography the subtitle (default CaptionRegular); title2 is always
 * CaptionMedium.
 */
@Composable
private fun renderRowWithSubtitle(
    modifier: Modifier,
    startTypography: SwiftlyTypography?,
    endTypography: SwiftlyTypography?,
    subtitleState: SwiftlyRowViewState.WithSubtitle
) {
    Column(
        modifier = modifier
            .padding(end = SwiftlySpacing.xxLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When title2 is null, the label becomes the top line and nothing is reserved for the
        // missing title.
        subtitleState.title2?.let {
            SwiftlyText(
                text = it,
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.CaptionMedium,
                    color = LocalSwiftlyColors.current.layoutOnSurface
                )
            )
        }
        SwiftlyText(
            text = subtitleState.labelText,
            modifier = Modifier
                .testTag(TestTag.SwiftlyRowSwiftlyTextLabel),
            style = SwiftlyTextStyle(
                typography = startTypography ?: SwiftlyTypography.BodyRegular,
                color = LocalSwiftlyColors.current.layoutOnSurface
            )
        )
        // The xSmall top padding separates the subtitle from the label above it.
        SwiftlyText(
            text = subtitleState.subtitleText,
            modifier = Modifier
                .padding(top = SwiftlySpacing.xSmall)
                .testTag(TestTag.SwiftlyRowSwiftlyTextDescription),
            style = SwiftlyTextStyle(
                typography = endTypography ?: SwiftlyTypography.CaptionRegular,
                color = LocalSwiftlyColors.current.layoutOnSurface
            )
        )
    }
}

/**
 * Stacks the label over the subtitle in a Column, then adds an optional arrow as a sibling in the
 * outer Row. labelColor is converted with toThemeColor and has no fallback, while the subtitle
 * always uses layoutOnSurface. The default typographies are SubtitleMedium for the label and
 * BodyRegular for the subtitle.
 */
@Composable
private fun renderRowMultilineSmallLabel(
    modifier: Modifier,
    startTypography: SwiftlyTypography?,
    endTypography: SwiftlyTypography?,
    state: SwiftlyRowViewState.MultiLineSmallLabel
) {
    Column(
        modifier = modifier.padding(end = SwiftlySpacing.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Here the xSmall top padding sits above the label, while the large-label variant puts it
        // between label and subtitle.
        SwiftlyText(
            modifier = Modifier
                .padding(top = SwiftlySpacing.xSmall)
                .testTag(TestTag.SwiftlyRowSwiftlyTextLabel),
            text = state.labelText,
            style = SwiftlyTextStyle(
                typography = startTypography ?: SwiftlyTypography.SubtitleMedium,
                color = state.labelColor.toThemeColor()
            )
        )
        SwiftlyText(
            modifier = Modifier
                .testTag(TestTag.SwiftlyRowSwiftlyTextDescription),
            text = state.subtitleText,
            style = SwiftlyTextStyle(
                typography = endTypography ?: SwiftlyTypography.BodyRegular,
                color = LocalSwiftlyColors.current.layoutOnSurface
            )
        )
    }
    // Without an icon, the Column's large end padding is the only right margin. With one, the
    // icon's xxLarge end padding takes that role, and the icon's name becomes the content
    // description.
    state.semanticRowArrowIcon?.let { icon ->
        Icon(
            painter = icon.painter(),
            contentDescription = icon.name,
            modifier = Modifier
                .padding(end = SwiftlySpacing.xxLarge)
                .testTag(TestTag.SwiftlyRowTrailingArrow),
            tint = LocalSwiftlyColors.current.layoutOnSurfaceSecondary
        )
    }
}

/**
 * Same layout as the small-label variant, with TitleMedium as the label default and
 * SubtitleRegular as the subtitle default. Here endTypography styles the label and startTypography
 * styles the subtitle.
 */
@Composable
private fun renderRowMultilineLargeLabel(
    modifier: Modifier,
    startTypography: SwiftlyTypography?,
    endTypography: SwiftlyTypography?,
    state: SwiftlyRowViewState.MultiLineLargeLabel
) {
    Column(
        modifier = modifier.padding(end = SwiftlySpacing.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SwiftlyText(
            text = state.labelText,
            modifier = Modifier.testTag(TestTag.SwiftlyRowSwiftlyTextLabel),
            style = SwiftlyTextStyle(
                typography = endTypography ?: SwiftlyTypography.TitleMedium,
                color = state.labelColor.toThemeColor()
            )
        )
        // The subtitle has no test tag, and its xSmall top padding is the only gap between the two
        // lines.
        SwiftlyText(
            text = state.subtitleText,
            modifier = Modifier.padding(top = SwiftlySpacing.xSmall),
            style = SwiftlyTextStyle(
                typography = startTypography ?: SwiftlyTypography.SubtitleRegular,
                color = LocalSwiftlyColors.current.layoutOnSurface
            )
        )
    }
    // Optional trailing arrow, described by the icon's name and giving the xxLarge right margin.
    state.semanticRowArrowIcon?.let { icon ->
        Icon(
            painter = icon.painter(),
            contentDescription = icon.name,
            modifier = Modifier.padding(end = SwiftlySpacing.xxLarge),
            tint = LocalSwiftlyColors.current.layoutOnSurfaceSecondary
        )
    }
}

/**
 * Puts the label and an optional subtitle in a Column, then adds an optional trailing text and a
 * required arrow as siblings in the outer Row. startTypography styles the label (default
 * BodyRegular) and endTypography the subtitle (default CaptionRegular). The trailing text is
 * always SubtitleRegular.
 */
@Composable
private fun renderRowWithArrowTextAndSubtitle(
    modifier: Modifier,
    startTypography: SwiftlyTypography?,
    endTypography: SwiftlyTypography?,
    state: SwiftlyRowViewState.WithArrowTextAndSubtitle
) {
    Column(
        modifier = modifier.padding(end = SwiftlySpacing.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SwiftlyText(
            text = state.labelText,
            modifier = Modifier.testTag(TestTag.SwiftlyRowSwiftlyTextLabel),
            style = SwiftlyTextStyle(
                typography = startTypography ?: SwiftlyTypography.BodyRegular,
                color = LocalSwiftlyColors.current.layoutOnSurface
            )
        )
        // A null subtitleText drops the line and its top padding. When subtitleColor is set, it
        // replaces the secondary colour.
        state.subtitleText?.let { subtitle ->
            SwiftlyText(
                text = subtitle,
                modifier = Modifier.padding(top = SwiftlySpacing.xSmall),
                style = SwiftlyTextStyle(
                    typography = endTypography ?: SwiftlyTypography.CaptionRegular,
                    color = state.subtitleColor?.toThemeColor()
                            ?: LocalSwiftlyColors.current.layoutOnSurfaceSecondary
                )
            )
        }
    }
    // Same trailing text and arrow treatment as renderRowWithChevron, with the same small and
    // xxLarge end paddings.
    state.trailingText?.let { trailingText ->
        SwiftlyText(
            text = trailingText,
            modifier = Modifier
                .padding(end = SwiftlySpacing.small)
                .testTag(TestTag.SwiftlyRowSwiftlyTextDescription),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.SubtitleRegular,
                color = LocalSwiftlyColors.current.layoutOnSurfaceSecondary
            )
        )
    }
    Icon(
        painter = state.semanticRowArrowIcon.painter(),
        contentDescription = "ArrowRight",
        modifier = Modifier
            .padding(end = SwiftlySpacing.xxLarge)
            .testTag(TestTag.SwiftlyRowTrailingArrow),
        tint = LocalSwiftlyColors.current.layoutOnSurfaceSecondary
    )
}

/**
 * The row is not clickable for this subtype. Instead, the label text carries its own clickable,
 * which raises isShareSheetShowing so the next composition shows SwiftlyShareSheet. Only the Text
 * label style renders anything; every other labelStyle falls to the empty else branch and draws no
 * content.
 */
@Composable
private fun renderShareSheet(modifier: Modifier, shareSheetRowViewState: SwiftlyRowViewState.ShareSheet) {
    // Remembered without keys, so the flag survives recomposition for as long as this renderer
    // stays in the composition.
    val isShareSheetShowing = remember { mutableStateOf(false) }
    when (val style = shareSheetRowViewState.shareSheet.labelStyle) {
        is SwiftlyShareSheetLabelStyle.Text -> {
            // Builds a text view state from the raw label text, with BodyRegular and
            // LayoutOnSurface fixed, so the row typographies never apply here.
            val viewState = SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = SemanticText.Raw(style.text),
                typography = SemanticTypography.BodyRegular,
                semanticColor = SemanticColor.LayoutOnSurface,
                skeleton = false,
            )
            // The click lambda is remembered per share-sheet state, and all it does is set the
            // flag. The weighted modifier from SwiftlyRow gets the clickable, so the tap area
            // covers the text's whole weighted width.
            SwiftlyText(viewState, modifier = modifier.clickable(onClick = remember(shareSheetRowViewState) {
                { isShareSheetShowing.value = true }
            }))

            // The sheet is presented once per tap, so the flag is reset right away
            if (isShareSheetShowing.value) {
                isShareSheetShowing.value = false
                SwiftlyShareSheet(shareSheetRowViewState.shareSheet)
            }
        }
        else -> {}
    }
}

/**
 * Both texts arrive as full SwiftlyTextViewState objects, so the states set their typography and
 * colour and the row typographies are ignored. The leading text takes the weighted modifier, and
 * the optional trailing text keeps its natural width at the end of the outer Row.
 */
@Composable
private fun renderTintedTexts(modifier: Modifier, state: SwiftlyRowViewState.TintedTexts) {
    SwiftlyText(state.leadingTextViewState, modifier = modifier
        .padding(end = SwiftlySpacing.large)
        .testTag(TestTag.SwiftlyRowSwiftlyTextLabel))

    state.trailingTextViewState?.let {
        SwiftlyText(it, modifier = Modifier
            .padding(end = SwiftlySpacing.large)
            .testTag(TestTag.SwiftlyRowSwiftlyTextLabel))
    }
}

/**
 * A RowScope extension, because align needs the Row's scope. The medium vertical padding matches
 * the content padding in SwiftlyRow. With Top alignment, the icon lines up with the first text
 * line of multi-line content instead of its centre. A PointsHistory state is centred instead,
 * although SwiftlyRow itself sends PointsHistory to the boxed icon.
 */
@Composable
fun RowScope.DefaultIconContent(icon: SemanticIcon, state: SwiftlyRowViewState) {
    val alignType = if (state is SwiftlyRowViewState.PointsHistory) Alignment.CenterVertically else Alignment.Top
    val padding = Modifier.padding(vertical = SwiftlySpacing.medium)

    IconContent(icon, state, padding.align(alignType))
}

/**
 * Shared drawing for both icon paths: painter and description come from the icon, and the tint
 * comes from the state's iconTint. The caller's modifier has the leading-icon test tag appended
 * last.
 */
@Composable
fun IconContent(icon: SemanticIcon, state: SwiftlyRowViewState, modifier: Modifier) {
    Icon(
        painter = icon.painter(),
        contentDescription = icon.name,
        modifier = modifier.testTag(TestTag.SwiftlyRowLeadingIcon),
        tint = state.iconTint.toThemeColor()
    )
}

/**
 * Clip is applied before background, so the neutral surface fill takes the rounded shape, and the
 * xSmall inner padding insets the icon from the edge. radiusStandard is a plain number converted
 * with .dp.
 */
@Composable
private fun renderPointsHistoryIconContent(icon: SemanticIcon, pointsHistory: SwiftlyRowViewState.PointsHistory) {
    Box(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(SwiftlyRadius.radiusStandard.dp))
            .background(LocalSwiftlyColors.current.accentsNeutralSurface)
            .padding(SwiftlySpacing.xSmall)
    ) {
        // IconContent gets a bare Modifier, so this icon has no vertical padding or alignment of
        // its own and relies on the outer Row's CenterVertically.
        IconContent(icon, pointsHistory, Modifier)
    }
}

/**
 * Builds an inner Row in the weighted area: a weighted Column of label above subtitle, a small
 * spacer, then two fixed-width numbers. The typography is fixed, SubtitleRegular for the label and
 * the numbers and CaptionRegular for the subtitle, so caller typographies never reach here.
 */
@Composable
private fun renderPointsHistory(modifier: Modifier, pointsHistory: SwiftlyRowViewState.PointsHistory) {
    val typography = SwiftlyTypography.SubtitleRegular
    val colors = LocalSwiftlyColors.current
    // The large end padding is this row's only right margin, because the number columns have none
    // of their own.
    Row(modifier = modifier
        .padding(end = SwiftlySpacing.large),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        // The Column is weighted, so it is measured after the fixed-width numbers. The texts wrap
        // or narrow while the number columns keep their full width.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.xSmall),
            horizontalAlignment = Alignment.Start
        ) {
            SwiftlyText(
                text = pointsHistory.labelText,
                modifier = Modifier
                    .testTag(TestTag.SwiftlyRowPointsHistoryTextLabel),
                style = SwiftlyTextStyle(typography = typography, color = colors.layoutOnSurface)
            )
            SwiftlyText(
                text = pointsHistory.subtitleText,
                modifier = Modifier
                    .testTag(TestTag.SwiftlyRowPointsHistoryTextSubtitle),
                style = SwiftlyTextStyle(typography = SwiftlyTypography.CaptionRegular, color = colors.layoutOnSurface)
            )
        }
        Spacer(Modifier.width(SwiftlySpacing.xxSmall))
        // Top alignment keeps both numbers level with the label line.
        Row (
            horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.xxSmall),
            verticalAlignment = Alignment.Top
                ) {
            // Fixed 48.dp width, end-aligned on one line, so the amount columns of stacked
            // PointsHistory rows share the same right edge. The colour comes from the state's
            // amountChangeColor.
            SwiftlyText(
                modifier = Modifier
                    .width(48.dp)
                    .testTag(TestTag.SwiftlyRowPointsHistoryTextAmountChanged),
                text = pointsHistory.amountChangeText,
                style = SwiftlyTextStyle(typography, pointsHistory.amountChangeColor.toThemeColor()),
                textAlignValue = TextAlign.End,
                maxLines = 1
            )
            // Fixed 60.dp width for the remaining total, end-aligned on one line and always in
            // accentsOnPrimarySurface.
            SwiftlyText(
                modifier = Modifier
                    .width(60.dp)
                    .testTag(TestTag.SwiftlyRowPointsHistoryTextTotalRemaining),
                text = pointsHistory.totalRemainingText,
                style = SwiftlyTextStyle(typography, colors.accentsOnPrimarySurface),
                textAlignValue = TextAlign.End,
                maxLines = 1
            )
        }
    }
}

/**
 * Hands all layout to SwiftlyCashbackHistoryRow with a large end padding. No modifier is taken, so
 * the weight and vertical padding built in SwiftlyRow never reach it.
 */
@Composable
private fun renderCashbackHistory(history: SwiftlyRowViewState.CashbackHistory) {
    SwiftlyCashbackHistoryRow(
        state = history.cashbackHistory,
        modifier = Modifier.padding(end = SwiftlySpacing.large)
    )
}

// Restart forms that the Java lambdas of app/inbox call with the captured flags and the Composer first.

/** Redraws renderCashbackHistory for app.inbox.CashbackHistoryContent. */
fun renderCashbackHistory(changed: Int, composer: androidx.compose.runtime.Composer, history: SwiftlyRowViewState.CashbackHistory): Any {
    // This function shares its name with the private composable. The one-argument call in the
    // lambda resolves to that composable, not to this three-argument function, so it does not
    // recurse.
    val content: @Composable () -> Unit = { renderCashbackHistory(history) }
    // The lambda, Composer and change mask are passed through unchanged, and whatever
    // JavaComposeBridge.invoke returns is handed back as Any.
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws renderRowDestructive for app.inbox.DestructiveContent. */
fun renderDestructive(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, typography: SwiftlyTypography?, destructive: SwiftlyRowViewState.Destructive): Any {
    // Captures all three arguments in the lambda, so the destructive label is drawn with exactly
    // the modifier and typography the caller supplies.
    val content: @Composable () -> Unit = { renderRowDestructive(modifier, typography, destructive) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws renderRowMultilineLargeLabel for app.inbox.MultiLineLargeLabelLeading. */
fun renderMultiLineLargeLabelLeading(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, startTypography: SwiftlyTypography?, endTypography: SwiftlyTypography?, state: SwiftlyRowViewState.MultiLineLargeLabel): Any {
    // Captures both typographies as given, so the label style comes from endTypography here too.
    val content: @Composable () -> Unit = { renderRowMultilineLargeLabel(modifier, startTypography, endTypography, state) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws renderRowMultilineLargeLabel for app.inbox.MultiLineLargeLabelTrailing. */
fun renderMultiLineLargeLabelTrailing(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, startTypography: SwiftlyTypography?, endTypography: SwiftlyTypography?, state: SwiftlyRowViewState.MultiLineLargeLabel): Any {
    // The body is the same as renderMultiLineLargeLabelLeading, so both entry points draw
    // identical content for the same arguments.
    val content: @Composable () -> Unit = { renderRowMultilineLargeLabel(modifier, startTypography, endTypography, state) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws renderRowMultilineSmallLabel for app.inbox.MultiLineSmallLabelLeading. */
fun renderMultiLineSmallLabelLeading(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, startTypography: SwiftlyTypography?, endTypography: SwiftlyTypography?, state: SwiftlyRowViewState.MultiLineSmallLabel): Any {
    // Wraps the small-label renderer with all four arguments captured; a null typography still
    // falls back to that renderer's defaults.
    val content: @Composable () -> Unit = { renderRowMultilineSmallLabel(modifier, startTypography, endTypography, state) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws renderRowMultilineSmallLabel for app.inbox.MultiLineSmallLabelTrailing. */
fun renderMultiLineSmallLabelTrailing(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, startTypography: SwiftlyTypography?, endTypography: SwiftlyTypography?, state: SwiftlyRowViewState.MultiLineSmallLabel): Any {
    // The body is the same as renderMultiLineSmallLabelLeading.
    val content: @Composable () -> Unit = { renderRowMultilineSmallLabel(modifier, startTypography, endTypography, state) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws renderPointsHistory for app.inbox.PointsHistoryContent. */
fun renderPointsHistory(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, pointsHistory: SwiftlyRowViewState.PointsHistory): Any {
    // Overload resolution by parameter list selects the two-argument private composable, so the
    // wrapper does not call itself.
    val content: @Composable () -> Unit = { renderPointsHistory(modifier, pointsHistory) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws renderPointsHistoryIconContent for app.inbox.PointsHistoryIconContent. */
fun renderPointsHistoryIcon(changed: Int, composer: androidx.compose.runtime.Composer, icon: SemanticIcon, pointsHistory: SwiftlyRowViewState.PointsHistory): Any {
    // Draws only the boxed leading icon, without the surrounding row or its click handling.
    val content: @Composable () -> Unit = { renderPointsHistoryIconContent(icon, pointsHistory) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws renderRowSimple for app.inbox.SimpleContent. */
fun renderSimple(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, typography: SwiftlyTypography?, simple: SwiftlyRowViewState.Simple): Any {
    // Wraps the simple-label renderer; the supplied modifier is used as is, with no weight added.
    val content: @Composable () -> Unit = { renderRowSimple(modifier, typography, simple) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws renderRowSkeleton for app.inbox.SkeletonContent. */
fun renderSkeleton(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, typography: SwiftlyTypography?, skeleton: SwiftlyRowViewState.Skeleton): Any {
    // The skeleton placeholder is drawn with the caller's modifier, so its width depends on what
    // the caller passes.
    val content: @Composable () -> Unit = { renderRowSkeleton(modifier, typography, skeleton) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws renderRowWithArrowTextAndSubtitle for app.inbox.SwiftlyRowComposable. */
fun renderRowWithArrowTextAndSubtitle(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, startTypography: SwiftlyTypography?, endTypography: SwiftlyTypography?, state: SwiftlyRowViewState.WithArrowTextAndSubtitle): Any {
    // The five-argument call resolves to the private composable, not to this six-argument
    // overload.
    val content: @Composable () -> Unit = { renderRowWithArrowTextAndSubtitle(modifier, startTypography, endTypography, state) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws renderRowContent for app.inbox.SwiftlyRowContent. */
fun renderRowContent(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, startTypography: SwiftlyTypography?, endTypography: SwiftlyTypography?, state: SwiftlyRowViewState): Any {
    // The four-argument call resolves to the private dispatcher, so every subtype branch stays
    // reachable from this entry point.
    val content: @Composable () -> Unit = { renderRowContent(modifier, startTypography, endTypography, state) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws renderTintedTexts for app.inbox.TintedTextsContent. */
fun renderTintedTexts(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, state: SwiftlyRowViewState.TintedTexts): Any {
    // The two-argument call resolves to the private composable; both texts are still drawn from
    // their own view states.
    val content: @Composable () -> Unit = { renderTintedTexts(modifier, state) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws renderRowWithChevron for app.inbox.WithChevronContent. */
fun renderWithChevron(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, typography: SwiftlyTypography?, withChevron: SwiftlyRowViewState.WithChevron): Any {
    // Wraps the chevron renderer, so the trailing text and arrow are emitted as siblings into
    // whatever layout the caller composes in.
    val content: @Composable () -> Unit = { renderRowWithChevron(modifier, typography, withChevron) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws renderRowWithText for app.inbox.WithExtraTextContent. */
fun renderWithExtraText(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, typography: SwiftlyTypography?, withExtraText: SwiftlyRowViewState.WithExtraText): Any {
    // Wraps the extra-text renderer; the textColor override and its fallback behave as in a normal
    // row.
    val content: @Composable () -> Unit = { renderRowWithText(modifier, typography, withExtraText) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws renderRowWithSubtitle for app.inbox.WithSubtitleContent. */
fun renderWithSubtitle(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, startTypography: SwiftlyTypography?, endTypography: SwiftlyTypography?, withSubtitle: SwiftlyRowViewState.WithSubtitle): Any {
    // Wraps the subtitle renderer with both typographies captured as supplied.
    val content: @Composable () -> Unit = { renderRowWithSubtitle(modifier, startTypography, endTypography, withSubtitle) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws renderRowWithToggle for app.inbox.WithToggleRowContent. */
fun renderWithToggle(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, typography: SwiftlyTypography?, withToggle: SwiftlyRowViewState.WithToggle): Any {
    // Wraps the toggle renderer. The Switch still reacts only when toggleState is Loaded.
    val content: @Composable () -> Unit = { renderRowWithToggle(modifier, typography, withToggle) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

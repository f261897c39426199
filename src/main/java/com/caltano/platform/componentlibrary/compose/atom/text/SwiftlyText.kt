/*
 * Renders text in the library's typography scale. Each SwiftlyText entry point works out the
 * string to show, builds a TextStyle through createTextStyle and passes both to Material3 Text.
 * The first SwiftlyText takes a ready SwiftlyTextStyle and an explicit background color.
 * SwiftlyTextWithoutSoftWrap forwards to it under a fixed JVM name, leaving softWrap at its
 * default of true. The second SwiftlyText reads everything from a SwiftlyTextViewState and
 * converts its semantic text, color, typography and padding before drawing. createTextStyle picks
 * a MaterialTheme typography slot by the enum's ordinal and copies it, so each result follows
 * whatever theme encloses the call.
 */
package com.caltano.platform.componentlibrary.compose.atom.text

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.getSwiftlyTypography
import com.caltano.platform.componentlibrary.compose.stringSemanticText
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.particle.swiftlypadding.asSwiftlyPadding
import com.caltano.platform.componentlibrary.compose.particle.swiftlypadding.getDp
import com.caltano.platform.componentlibrary.compose.particle.swiftlypadding.zeroPadding
import com.caltano.platform.componentlibrary.compose.util.swiftlySkeleton
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

import unnamed.swiftlyBackground

import kotlin.NoWhenBranchMatchedException

/**
 * The form without softWrap that the Compose-compiled Java callers name.
 */
@Composable
@JvmName("SwiftlyText_Jc_Ojqo")
fun SwiftlyTextWithoutSoftWrap(
    text: String,
    modifier: Modifier = Modifier,
    style: SwiftlyTextStyle,
    backgroundColor: Color = Color.Unspecified,
    textAlignValue: TextAlign = TextAlign.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    skeleton: Boolean = false,
) = SwiftlyText(text, modifier, style, backgroundColor, textAlignValue, overflow, maxLines, minLines, skeleton)

/**
 * Standard Text with semantic style colors and typography
 */
@Deprecated("Will be replaced by SwiftlyText with semantic colors and spacing")
@Composable
fun SwiftlyText(
    text: String,
    modifier: Modifier = Modifier,
    style: SwiftlyTextStyle,
    backgroundColor: Color = Color.Unspecified,
    textAlignValue: TextAlign = TextAlign.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    skeleton: Boolean = false,
    softWrap: Boolean = true,
) {
    // Only CaptionRegularCapitalized changes the string. It is uppercased here rather than through
    // the style, so with that typography "Sale ends" is shown as "SALE ENDS". Every other
    // typography keeps the text exactly as passed.
    val displayText = when (style.typography) {
        SwiftlyTypography.CaptionRegularCapitalized -> text.uppercase()
        else -> text
    }
    // The skeleton flag goes to both the modifier and createTextStyle. The style half makes the
    // glyphs transparent, so the text keeps its normal size while hidden. backgroundColor becomes
    // the text style's background, which paints behind the laid-out glyphs rather than the whole
    // composable.
    Text(
        text = displayText,
        modifier = modifier.swiftlySkeleton(skeleton = skeleton),
        style = createTextStyle(
            themeTextColor = style.color,
            typography = style.typography,
            backgroundColor = backgroundColor,
            textAlignValue = textAlignValue,
            skeleton = skeleton
        ),
        // Callers give 0 for no minimum (the cart item's title, the store locator), which Text
        // refuses: it takes at least one line.
        minLines = minLines.coerceAtLeast(1),
        maxLines = maxLines,
        overflow = overflow,
        softWrap = softWrap,
    )
}

/**
 * text implementation that will take the viewstate to construct the text.
 * View state makes a one shot call to conver the semantic theme colors into platform specific colors
 *
 * @param viewState object that represents the view to be rendered
 *      - semantic text:    the text and semantic color to render
 *      - backgroundState:  semantic color of the view background (not parent, just the view)
 *      - color             the color of the text
 *      - typography        the typography for the text
 *      - padding enum      the type of padding to apply to the view
 *                          - selects a swiftly padding to apply to the view
 *                          - apply the required padding and uses swiftlyPadding -> transforms to native padding
 *                             - always applying padding, but some padding always return 0.dp
 *      - skeleton          the view may be in a skeleton state and wont have text yet
 * @param modifier that applies client view modifications
 *      - does not include any padding that needs to be applied to the view
 *      - all padding needs to be set in the viewstate object
 * @param textAlignValue the alignment of text within its bounds
 * @param overflow the overflow style to apply whena text size is larger that a container
 * @param maxLines the maximum number of lines, before any overflow with the overflow mode is used
 * @param minLines the minimum number of lines before the text view starts to collapse (not yet in use)
 */
@Composable
fun SwiftlyText(
    viewState: SwiftlyTextViewState,
    modifier: Modifier = Modifier,
    textAlignValue: TextAlign = TextAlign.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    softWrap: Boolean = true,
) {
    // Same capitalizing rule as the style-based overload, but the typography comes from the view
    // state through getSwiftlyTypography. The string is produced by stringSemanticText in
    // whichever branch is taken.
    val displayText = if (viewState.typography.getSwiftlyTypography() == SwiftlyTypography.CaptionRegularCapitalized) {
        viewState.semanticText.stringSemanticText().uppercase()
    } else {
        viewState.semanticText.stringSemanticText()
    }
    // Order matters here: skeleton, then background, then padding. Because padding comes last, the
    // modifiers before it see the padded bounds, so the background and skeleton also cover the
    // padding area. A null padding in the view state and a conversion that yields null both fall
    // back to zeroPadding.
    val contentModifier = modifier
        .swiftlySkeleton(skeleton = viewState.skeleton)
        .swiftlyBackground(state = viewState.backgroundViewState)
        // always apply the same padding, even if it is none
        .padding(
            paddingValues = viewState.padding?.asSwiftlyPadding()?.getDp() ?: zeroPadding
        )

    // No backgroundColor is passed, so the style keeps its Unspecified default. In this overload
    // the view's background comes only from the modifier chain above. The semantic color is
    // resolved with toThemeColor first, and the skeleton check in createTextStyle can still
    // replace it with transparent.
    val textStyle = createTextStyle(
        themeTextColor = viewState.color.toThemeColor(),
        typography = viewState.typography.getSwiftlyTypography(),
        textAlignValue = textAlignValue,
        skeleton = viewState.skeleton
    )
    // minLines is coerced for the same reason as in the other overload, so 0 and -3 both become 1.
    // maxLines passes through unchanged, so the default Int.MAX_VALUE puts no cap on the line
    // count.
    Text(
        text = displayText,
        modifier = contentModifier,
        style = textStyle,
        minLines = minLines.coerceAtLeast(1),
        maxLines = maxLines,
        overflow = overflow,
        softWrap = softWrap,
    )
}

/**
 * Create Text style as per specified typograrphy
 */
@Composable
fun createTextStyle(
    themeTextColor: Color,
    typography: SwiftlyTypography,
    backgroundColor: Color = Color.Unspecified,
    textAlignValue: TextAlign = TextAlign.Unspecified,
    skeleton: Boolean = false
): TextStyle {
    // In skeleton mode the resolved color is swapped for transparent, and every branch below uses
    // that color. Font sizes and line heights stay those of the real text, so a skeleton takes the
    // same space as the text that later replaces it.
    val color = if (skeleton) {
        Color.Transparent
    } else {
        themeTextColor
    }
    // branches follow the declaration order of SwiftlyTypography
    return when (typography.ordinal) {
        // Ordinals 0 to 4 all copy bodyLarge at 16sp on a 24sp line, a 1.5 ratio, with 0.5sp
        // spacing. Passing baselineShift = null explicitly clears any shift the theme slot
        // carries, while any field left out of copy keeps the slot's own value.
        0 -> MaterialTheme.typography.bodyLarge.copy(
            color = color,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.5.sp,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 24.sp
        )
        // Same metrics and weight as ordinal 0, with TextDecoration.LineThrough added for a
        // struck-through body line.
        1 -> MaterialTheme.typography.bodyLarge.copy(
            color = color,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.5.sp,
            baselineShift = null,
            background = backgroundColor,
            textDecoration = TextDecoration.LineThrough,
            textAlign = textAlignValue,
            lineHeight = 24.sp
        )
        // Ordinals 2 to 4 raise the weight one step at a time, Medium, SemiBold, Bold, on the same
        // bodyLarge size, spacing and line height.
        2 -> MaterialTheme.typography.bodyLarge.copy(
            color = color,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.5.sp,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 24.sp
        )
        3 -> MaterialTheme.typography.bodyLarge.copy(
            color = color,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.5.sp,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 24.sp
        )
        4 -> MaterialTheme.typography.bodyLarge.copy(
            color = color,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.5.sp,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 24.sp
        )
        // Ordinal 5 is the only subscript style and the only one built on bodyMedium. Size,
        // weight, spacing and line height are all overridden, so only bodyMedium's remaining
        // attributes, such as its font family, carry through.
        5 -> MaterialTheme.typography.bodyMedium.copy(
            color = color,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.5.sp,
            baselineShift = BaselineShift.Subscript,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 24.sp
        )
        // Ordinals 6 to 11 copy labelMedium at 12sp on a 16sp line with 0.4sp spacing. Ordinal 7
        // adds a strikethrough, and ordinals 9 to 11 raise the weight from Medium to ExtraBold.
        6 -> MaterialTheme.typography.labelMedium.copy(
            color = color,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.4.sp,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 16.sp
        )
        7 -> MaterialTheme.typography.labelMedium.copy(
            color = color,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.4.sp,
            baselineShift = null,
            background = backgroundColor,
            textDecoration = TextDecoration.LineThrough,
            textAlign = textAlignValue,
            lineHeight = 16.sp
        )
        8 -> MaterialTheme.typography.labelMedium.copy(
            color = color,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.4.sp,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 16.sp
        )
        9 -> MaterialTheme.typography.labelMedium.copy(
            color = color,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.4.sp,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 16.sp
        )
        // Bold here and ExtraBold in ordinal 11 are the two heaviest 12sp label styles.
        10 -> MaterialTheme.typography.labelMedium.copy(
            color = color,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.4.sp,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 16.sp
        )
        11 -> MaterialTheme.typography.labelMedium.copy(
            color = color,
            fontSize = 12.sp,
            fontWeight = FontWeight.ExtraBold,
            letterSpacing = 0.4.sp,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 16.sp
        )
        // Ordinals 12 to 14 copy labelLarge at 14sp on a 20sp line with 0.25sp spacing. Ordinal 12
        // passes no fontWeight, so its weight is whatever the current theme's labelLarge declares.
        12 -> MaterialTheme.typography.labelLarge.copy(
            color = color,
            fontSize = 14.sp,
            letterSpacing = 0.25.sp,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 20.sp
        )
        13 -> MaterialTheme.typography.labelLarge.copy(
            color = color,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.25.sp,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 20.sp
        )
        14 -> MaterialTheme.typography.labelLarge.copy(
            color = color,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.25.sp,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 20.sp
        )
        // Ordinals 15 to 18 copy titleMedium at 14sp on a 20sp line with 0.1sp spacing. Ordinal 16
        // passes no fontWeight, so its strikethrough text keeps titleMedium's own weight.
        15 -> MaterialTheme.typography.titleMedium.copy(
            color = color,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.1.sp,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 20.sp
        )
        16 -> MaterialTheme.typography.titleMedium.copy(
            color = color,
            fontSize = 14.sp,
            letterSpacing = 0.1.sp,
            baselineShift = null,
            background = backgroundColor,
            textDecoration = TextDecoration.LineThrough,
            textAlign = textAlignValue,
            lineHeight = 20.sp
        )
        17 -> MaterialTheme.typography.titleMedium.copy(
            color = color,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.1.sp,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 20.sp
        )
        18 -> MaterialTheme.typography.titleMedium.copy(
            color = color,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.1.sp,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 20.sp
        )
        // Ordinals 19 to 22 copy titleLarge with the same 16sp size and 24sp line as the body
        // styles, but with 0.15sp spacing. Their weight steps from Medium up to ExtraBold.
        19 -> MaterialTheme.typography.titleLarge.copy(
            color = color,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.15.sp,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 24.sp
        )
        20 -> MaterialTheme.typography.titleLarge.copy(
            color = color,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.15.sp,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 24.sp
        )
        21 -> MaterialTheme.typography.titleLarge.copy(
            color = color,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.sp,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 24.sp
        )
        22 -> MaterialTheme.typography.titleLarge.copy(
            color = color,
            fontSize = 16.sp,
            fontWeight = FontWeight.ExtraBold,
            letterSpacing = 0.15.sp,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 24.sp
        )
        // Ordinals 23 to 26 stay on titleLarge but at 22sp on a 28sp line, and set no
        // letterSpacing, so spacing comes from the theme slot. Ordinal 23 also leaves the weight
        // to the theme.
        23 -> MaterialTheme.typography.titleLarge.copy(
            color = color,
            fontSize = 22.sp,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 28.sp
        )
        24 -> MaterialTheme.typography.titleLarge.copy(
            color = color,
            fontSize = 22.sp,
            fontWeight = FontWeight.Medium,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 28.sp
        )
        25 -> MaterialTheme.typography.titleLarge.copy(
            color = color,
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 28.sp
        )
        26 -> MaterialTheme.typography.titleLarge.copy(
            color = color,
            fontSize = 22.sp,
            fontWeight = FontWeight.ExtraBold,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 28.sp
        )
        // Ordinals 27 to 30 copy headlineMedium at 28sp on a 36sp line. Ordinals 27 and 28 keep
        // the theme weight, and ordinal 28 adds a strikethrough.
        27 -> MaterialTheme.typography.headlineMedium.copy(
            color = color,
            fontSize = 28.sp,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 36.sp
        )
        28 -> MaterialTheme.typography.headlineMedium.copy(
            color = color,
            fontSize = 28.sp,
            baselineShift = null,
            background = backgroundColor,
            textDecoration = TextDecoration.LineThrough,
            textAlign = textAlignValue,
            lineHeight = 36.sp
        )
        29 -> MaterialTheme.typography.headlineMedium.copy(
            color = color,
            fontSize = 28.sp,
            fontWeight = FontWeight.SemiBold,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 36.sp
        )
        30 -> MaterialTheme.typography.headlineMedium.copy(
            color = color,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 36.sp
        )
        // Ordinals 31 and 32 copy displaySmall at 36sp on a 44sp line, the largest sizes here.
        // Ordinal 31 keeps the theme weight and ordinal 32 is bold.
        31 -> MaterialTheme.typography.displaySmall.copy(
            color = color,
            fontSize = 36.sp,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 44.sp
        )
        32 -> MaterialTheme.typography.displaySmall.copy(
            color = color,
            fontSize = 36.sp,
            fontWeight = FontWeight.Bold,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 44.sp
        )
        // Ordinal 33 is the smallest style, 8sp on a 10sp line, built from labelMedium with that
        // slot's own weight and spacing. Any ordinal above 33 reaches the else branch and throws
        // NoWhenBranchMatchedException, so a constant added to SwiftlyTypography needs its own
        // branch here before it is used.
        33 -> MaterialTheme.typography.labelMedium.copy(
            color = color,
            fontSize = 8.sp,
            baselineShift = null,
            background = backgroundColor,
            textAlign = textAlignValue,
            lineHeight = 10.sp
        )
        else -> throw NoWhenBranchMatchedException()
    }
}

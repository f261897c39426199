/*
 * Names the component library's text styles and maps the shared SemanticTypography values onto
 * them. getSwiftlyTypography has 23 branches and never returns 11 of the 34 styles, among them
 * BodySemiBold, CaptionHeavy, HeadlineLargeBold and TabBarSmallRegular.
 */
package com.caltano.platform.componentlibrary.compose

import com.caltano.platform.ui.componentCore.SemanticTypography

/**
 * The text styles of the design system. createTextStyle picks each style's metrics by ordinal,
 * so this order is its order: body 16sp, caption 12sp, footnote and subtitle 14sp, title 16sp,
 * large title 22sp, display 28sp, large display 36sp and the 8sp tab bar label.
 */
enum class SwiftlyTypography {
    /**
     * Ordinals count from 0 here: Body 0–5, Caption 6–11, Footnote 12–14, Subtitle 15–18, Title
     * 19–22, TitleLarge 23–26, Display 27–31, HeadlineLargeBold 32 and TabBarSmallRegular 33.
     * Inserting an entry shifts every ordinal after it.
     */
    BodyRegular,
    BodyRegularStrikeThrough,
    BodyMedium,
    BodySemiBold,
    BodyBold,
    BodyBoldCompact,
    CaptionRegular,
    CaptionRegularStrikeThrough,
    CaptionRegularCapitalized,
    CaptionMedium,
    CaptionBold,
    CaptionHeavy,
    FootnoteRegular,
    FootnoteMedium,
    FootnoteBold,
    SubtitleRegular,
    SubtitleRegularStrikeThrough,
    SubtitleMedium,
    SubtitleBold,
    TitleMedium,
    TitleSemiBold,
    TitleBold,
    TitleHeavy,
    TitleLargeRegular,
    TitleLargeMedium,
    TitleLargeSemiBold,
    TitleLargeHeavy,
    DisplayRegular,
    DisplayRegularStrikeThrough,
    DisplaySemiBold,
    DisplayBold,
    DisplayLargeSemiBold,
    HeadlineLargeBold,
    TabBarSmallRegular,
}

/**
 * The component library's style for a view state's typography.
 */
fun SemanticTypography.getSwiftlyTypography(): SwiftlyTypography = when (this) {
    // The when has no else, so it compiles only while every SemanticTypography value has a branch,
    // and a new value there needs a case here. The spellings differ (Semibold and Strikethrough
    // against SemiBold and StrikeThrough), so each pair is matched by hand.
    SemanticTypography.DisplayLargeSemibold -> SwiftlyTypography.DisplayLargeSemiBold
    SemanticTypography.DisplaySemibold -> SwiftlyTypography.DisplaySemiBold
    SemanticTypography.TitleLargeHeavy -> SwiftlyTypography.TitleLargeHeavy
    SemanticTypography.TitleLargeSemibold -> SwiftlyTypography.TitleLargeSemiBold
    SemanticTypography.TitleLargeMedium -> SwiftlyTypography.TitleLargeMedium
    SemanticTypography.TitleHeavy -> SwiftlyTypography.TitleHeavy
    SemanticTypography.TitleBold -> SwiftlyTypography.TitleBold
    SemanticTypography.TitleMedium -> SwiftlyTypography.TitleMedium
    SemanticTypography.SubtitleBold -> SwiftlyTypography.SubtitleBold
    SemanticTypography.SubtitleMedium -> SwiftlyTypography.SubtitleMedium
    SemanticTypography.SubtitleRegular -> SwiftlyTypography.SubtitleRegular
    SemanticTypography.SubtitleRegularStrikethrough -> SwiftlyTypography.SubtitleRegularStrikeThrough
    SemanticTypography.BodyBold -> SwiftlyTypography.BodyBold
    SemanticTypography.BodyMedium -> SwiftlyTypography.BodyMedium
    SemanticTypography.BodyRegular -> SwiftlyTypography.BodyRegular
    SemanticTypography.BodyRegularStrikethrough -> SwiftlyTypography.BodyRegularStrikeThrough
    SemanticTypography.CaptionBold -> SwiftlyTypography.CaptionBold
    SemanticTypography.CaptionMedium -> SwiftlyTypography.CaptionMedium
    SemanticTypography.CaptionRegular -> SwiftlyTypography.CaptionRegular
    SemanticTypography.CaptionRegularStrikethrough -> SwiftlyTypography.CaptionRegularStrikeThrough
    SemanticTypography.CaptionRegularCapitalized -> SwiftlyTypography.CaptionRegularCapitalized
    SemanticTypography.FootnoteMedium -> SwiftlyTypography.FootnoteMedium
    SemanticTypography.FootnoteRegular -> SwiftlyTypography.FootnoteRegular
}

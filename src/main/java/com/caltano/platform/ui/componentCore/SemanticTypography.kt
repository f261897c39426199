package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * The text styles a view state asks for; the component library maps each to its font, size and weight.
 */
@Serializable
enum class SemanticTypography {
    DisplayLargeSemibold,
    DisplaySemibold,
    TitleLargeHeavy,
    TitleLargeSemibold,
    TitleLargeMedium,
    TitleHeavy,
    TitleBold,
    TitleMedium,
    SubtitleBold,
    SubtitleMedium,
    SubtitleRegular,
    SubtitleRegularStrikethrough,
    BodyBold,
    BodyMedium,
    BodyRegular,
    BodyRegularStrikethrough,
    CaptionBold,
    CaptionMedium,
    CaptionRegular,
    CaptionRegularStrikethrough,
    CaptionRegularCapitalized,
    FootnoteMedium,
    FootnoteRegular,
}

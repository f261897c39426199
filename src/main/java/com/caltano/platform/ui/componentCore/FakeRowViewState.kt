package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon

/**
 * One fixture per SwiftlyRowViewState subtype, all with no-op actions.
 */
object FakeRowViewState {
    /**
     * The Skeleton subtype is picked by type. isLoading stays false here, as in the other rows
     * that set it.
     */
    val skeleton = SwiftlyRowViewState.Skeleton(
        id = "Skeleton",
        showDivider = false,
    )

    val simple = SwiftlyRowViewState.Simple(
        id = "Simple",
        icon = SemanticIcon.Basket,
        labelText = "Simple Headline",
        tapAction = {},
        showDivider = false,
    )

    val destructive = SwiftlyRowViewState.Destructive(
        id = "Destructive",
        icon = SemanticIcon.Basket,
        labelText = "Sign Out",
        tapAction = {},
        showDivider = false,
    )

    val withExtraText = SwiftlyRowViewState.WithExtraText(
        id = "With Extra Text",
        icon = SemanticIcon.Basket,
        labelText = "Label Text",
        trailingText = "Trailing Text",
        textColor = SemanticColor.LayoutOnSurfaceSecondary,
        showDivider = false,
        tapAction = {},
    )

    /**
     * Defaults make chevron the plain case. FakeSectionViewState calls this with its own id and
     * label so its chevron rows get distinct ids.
     */
    fun withChevron(
        id: String = "With Chevron",
        labelText: String = "Label Text",
    ) = SwiftlyRowViewState.WithChevron(
        id = id,
        icon = null,
        labelText = labelText,
        rowArrowIcon = SwiftlyRowArrowIcon.Right,
        showDivider = false,
        tapAction = {},
    )

    val chevron = withChevron()

    /**
     * Passes extraText = null explicitly. withChevron leaves it out and relies on the constructor
     * default.
     */
    val chevronUp = SwiftlyRowViewState.WithChevron(
        id = "With Chevron Up",
        icon = null,
        trailingText = null,
        labelText = "Cashback Expiring Soon",
        rowArrowIcon = SwiftlyRowArrowIcon.Up,
        showDivider = false,
        tapAction = {},
    )

    val chevronDown = SwiftlyRowViewState.WithChevron(
        id = "With Chevron Down",
        icon = null,
        trailingText = null,
        labelText = "Cashback Expiring Soon",
        rowArrowIcon = SwiftlyRowArrowIcon.Down,
        showDivider = false,
        tapAction = {},
    )

    /**
     * The id is fixed at "With Toggle", so every call returns a row with that same id.
     * FakeSectionViewState.rows uses one of these calls.
     */
    fun withToggleChecked(labelText: String = "Label Text") = SwiftlyRowViewState.WithToggle(
        id = "With Toggle",
        icon = null,
        labelText = labelText,
        toggleState = FakeToggleViewState.loadedChecked,
        showDivider = false,
    )

    val toggleChecked = withToggleChecked()

    /**
     * Unlike toggleChecked, this row has an icon.
     */
    val toggleUnchecked = SwiftlyRowViewState.WithToggle(
        id = "With Toggle Unchecked",
        icon = SemanticIcon.Basket,
        labelText = "Label Text",
        toggleState = FakeToggleViewState.loadedUnchecked,
        showDivider = false,
    )

    val subtitle = SwiftlyRowViewState.WithSubtitle(
        id = "With Subtitle",
        icon = SemanticIcon.Basket,
        labelText = "Label Text",
        subtitleText = "Subtitle Text",
        showDivider = false,
        tapAction = {},
    )

    val arrowTextAndSubtitle = SwiftlyRowViewState.WithArrowTextAndSubtitle(
        id = "With Arrow Text And Subtitle",
        icon = SemanticIcon.Basket,
        labelText = "Label Text",
        subtitleText = "Subtitle Text",
        trailingText = "Trailing Text",
        showDivider = false,
        tapAction = {},
    )

    val multiLineSmallLabel = SwiftlyRowViewState.MultiLineSmallLabel(
        id = "Multiline Small Label",
        icon = SemanticIcon.Basket,
        labelText = "Label Text",
        labelColor = SemanticColor.LayoutOnSurfaceSecondary,
        subtitleText = "Subtitle Text",
        showDivider = false,
        tapAction = {},
    )

    val multiLineLargeLabel = SwiftlyRowViewState.MultiLineLargeLabel(
        id = "MultiLine Large Label",
        icon = SemanticIcon.Basket,
        labelText = "Label Text",
        labelColor = SemanticColor.LayoutOnSurfaceSecondary,
        subtitleText = "Subtitle Text",
        showDivider = false,
        tapAction = {},
    )

    /**
     * amountChangeType takes an AmountChangeType, here Zero, rather than a SemanticColor.
     */
    val pointsHistory = SwiftlyRowViewState.PointsHistory(
        id = "Points History",
        icon = SemanticIcon.Basket,
        labelText = "Label Text",
        subtitleText = "Subtitle Text",
        amountChangeText = "Amount Change Text",
        amountChangeType = SwiftlyRowViewState.AmountChangeType.Zero,
        totalRemainingText = "Total Remaining Text",
        showDivider = false,
        tapAction = {},
    )

    /**
     * Wraps a SharedText share sheet with no preview image.
     */
    val shareSheet = SwiftlyRowViewState.ShareSheet(
        id = "Share Sheet",
        shareSheet = SwiftlyShareSheetViewState.SharedText(
            previewTitle = "Preview Title",
            text = "Text",
            labelStyle = SwiftlyShareSheetLabelStyle.Text(),
        ),
        showDivider = false,
        tapAction = {},
    )

    /**
     * The subtitle parameter takes a SemanticColor, not text. value and valueColor are left out,
     * so their defaults apply.
     */
    val tintedText = SwiftlyRowViewState.TintedTexts(
        id = "Tinted Text",
        leadingText = SemanticText.Raw("December 22"),
        leadingTextColor = SemanticColor.AdditionalSuccess,
    )

    val tintedTexts = SwiftlyRowViewState.TintedTexts(
        id = "Tinted Texts",
        leadingText = SemanticText.Raw("December 22"),
        leadingTextColor = SemanticColor.AdditionalFail,
        trailingText = SemanticText.Raw("$5"),
        trailingTextColor = SemanticColor.AdditionalFail,
    )

    /**
     * Same content as tintedTexts; only the id differs.
     */
    val tintedTextsFailure = SwiftlyRowViewState.TintedTexts(
        id = "Tinted Texts Failure",
        leadingText = SemanticText.Raw("December 22"),
        leadingTextColor = SemanticColor.AdditionalFail,
        trailingText = SemanticText.Raw("$5"),
        trailingTextColor = SemanticColor.AdditionalFail,
    )

    /**
     * The success, failure and neutral variants use the same color for subtitle and value.
     */
    val tintedTextsSuccess = SwiftlyRowViewState.TintedTexts(
        id = "Tinted Texts Success",
        leadingText = SemanticText.Raw("December 22"),
        leadingTextColor = SemanticColor.AdditionalSuccess,
        trailingText = SemanticText.Raw("$10"),
        trailingTextColor = SemanticColor.AdditionalSuccess,
    )

    val tintedTextsNeutral = SwiftlyRowViewState.TintedTexts(
        id = "Tinted Texts Neutral",
        leadingText = SemanticText.Raw("December 22"),
        leadingTextColor = SemanticColor.LayoutOnSurface,
        trailingText = SemanticText.Raw("$10"),
        trailingTextColor = SemanticColor.LayoutOnSurface,
    )

    /**
     * The two cashback fixtures share one view state and differ only in hasDivider.
     */
    val cashbackHistory = SwiftlyRowViewState.CashbackHistory(
        id = "Cashback History",
        cashbackHistory = FakeCashbackHistoryRowViewState.approvedCashbackHistoryRow,
        showDivider = false,
        tapAction = {},
    )

    val cashbackHistoryDivider = SwiftlyRowViewState.CashbackHistory(
        id = "Cashback History Divider",
        cashbackHistory = FakeCashbackHistoryRowViewState.approvedCashbackHistoryRow,
        showDivider = true,
        tapAction = {},
    )
}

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
        isLoading = false,
    )

    val simple = SwiftlyRowViewState.Simple(
        id = "Simple",
        icon = SemanticIcon.Basket,
        headline = "Simple Headline",
        action = {},
        isLoading = false,
    )

    val destructive = SwiftlyRowViewState.Destructive(
        id = "Destructive",
        icon = SemanticIcon.Basket,
        headline = "Sign Out",
        action = {},
        isLoading = false,
    )

    val withExtraText = SwiftlyRowViewState.WithExtraText(
        id = "With Extra Text",
        icon = SemanticIcon.Basket,
        headline = "Label Text",
        extraText = "Trailing Text",
        extraTextColor = SemanticColor.LayoutOnSurfaceSecondary,
        isLoading = false,
        action = {},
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
        headline = labelText,
        rowArrowIcon = SwiftlyRowArrowIcon.Right,
        isLoading = false,
        action = {},
    )

    val chevron = withChevron()

    /**
     * Passes extraText = null explicitly. withChevron leaves it out and relies on the constructor
     * default.
     */
    val chevronUp = SwiftlyRowViewState.WithChevron(
        id = "With Chevron Up",
        icon = null,
        extraText = null,
        headline = "Cashback Expiring Soon",
        rowArrowIcon = SwiftlyRowArrowIcon.Up,
        isLoading = false,
        action = {},
    )

    val chevronDown = SwiftlyRowViewState.WithChevron(
        id = "With Chevron Down",
        icon = null,
        extraText = null,
        headline = "Cashback Expiring Soon",
        rowArrowIcon = SwiftlyRowArrowIcon.Down,
        isLoading = false,
        action = {},
    )

    /**
     * The id is fixed at "With Toggle", so every call returns a row with that same id.
     * FakeSectionViewState.rows uses one of these calls.
     */
    fun withToggleChecked(labelText: String = "Label Text") = SwiftlyRowViewState.WithToggle(
        id = "With Toggle",
        icon = null,
        headline = labelText,
        toggleState = FakeToggleViewState.loadedChecked,
        isLoading = false,
    )

    val toggleChecked = withToggleChecked()

    /**
     * Unlike toggleChecked, this row has an icon.
     */
    val toggleUnchecked = SwiftlyRowViewState.WithToggle(
        id = "With Toggle Unchecked",
        icon = SemanticIcon.Basket,
        headline = "Label Text",
        toggleState = FakeToggleViewState.loadedUnchecked,
        isLoading = false,
    )

    val subtitle = SwiftlyRowViewState.WithSubtitle(
        id = "With Subtitle",
        icon = SemanticIcon.Basket,
        headline = "Label Text",
        subtitle = "Subtitle Text",
        isLoading = false,
        action = {},
    )

    val arrowTextAndSubtitle = SwiftlyRowViewState.WithArrowTextAndSubtitle(
        id = "With Arrow Text And Subtitle",
        icon = SemanticIcon.Basket,
        headline = "Label Text",
        subtitle = "Subtitle Text",
        endingExtraText = "Trailing Text",
        isLoading = false,
        action = {},
    )

    val multiLineSmallLabel = SwiftlyRowViewState.MultiLineSmallLabel(
        id = "Multiline Small Label",
        icon = SemanticIcon.Basket,
        headline = "Label Text",
        valueColor = SemanticColor.LayoutOnSurfaceSecondary,
        valueText = "Subtitle Text",
        isLoading = false,
        action = {},
    )

    val multiLineLargeLabel = SwiftlyRowViewState.MultiLineLargeLabel(
        id = "MultiLine Large Label",
        icon = SemanticIcon.Basket,
        headline = "Label Text",
        valueColor = SemanticColor.LayoutOnSurfaceSecondary,
        valueText = "Subtitle Text",
        isLoading = false,
        action = {},
    )

    /**
     * amountColor takes an AmountChangeType, here Equal, rather than a SemanticColor.
     */
    val pointsHistory = SwiftlyRowViewState.PointsHistory(
        id = "Points History",
        icon = SemanticIcon.Basket,
        headline = "Label Text",
        secondaryHeadline = "Subtitle Text",
        amountDisplay = "Amount Change Text",
        amountColor = SwiftlyRowViewState.AmountChangeType.Equal,
        subtitle = "Total Remaining Text",
        isLoading = false,
        action = {},
    )

    /**
     * Wraps a SharedText share sheet with no preview image.
     */
    val shareSheet = SwiftlyRowViewState.ShareSheet(
        id = "Share Sheet",
        shareSheetViewState = SwiftlyShareSheetViewState.SharedText(
            title = "Preview Title",
            previewText = "Text",
            previewImage = null,
            labelStyle = SwiftlyShareSheetLabelStyle.Text(),
            share = {},
        ),
        isLoading = false,
        action = {},
    )

    /**
     * The subtitle parameter takes a SemanticColor, not text. value and valueColor are left out,
     * so their defaults apply.
     */
    val tintedText = SwiftlyRowViewState.TintedTexts(
        id = "Tinted Text",
        headline = SemanticText.Raw("December 22"),
        subtitle = SemanticColor.AdditionalSuccess,
    )

    val tintedTexts = SwiftlyRowViewState.TintedTexts(
        id = "Tinted Texts",
        headline = SemanticText.Raw("December 22"),
        subtitle = SemanticColor.AdditionalFail,
        value = SemanticText.Raw("$5"),
        valueColor = SemanticColor.AdditionalFail,
    )

    /**
     * Same content as tintedTexts; only the id differs.
     */
    val tintedTextsFailure = SwiftlyRowViewState.TintedTexts(
        id = "Tinted Texts Failure",
        headline = SemanticText.Raw("December 22"),
        subtitle = SemanticColor.AdditionalFail,
        value = SemanticText.Raw("$5"),
        valueColor = SemanticColor.AdditionalFail,
    )

    /**
     * The success, failure and neutral variants use the same color for subtitle and value.
     */
    val tintedTextsSuccess = SwiftlyRowViewState.TintedTexts(
        id = "Tinted Texts Success",
        headline = SemanticText.Raw("December 22"),
        subtitle = SemanticColor.AdditionalSuccess,
        value = SemanticText.Raw("$10"),
        valueColor = SemanticColor.AdditionalSuccess,
    )

    val tintedTextsNeutral = SwiftlyRowViewState.TintedTexts(
        id = "Tinted Texts Neutral",
        headline = SemanticText.Raw("December 22"),
        subtitle = SemanticColor.LayoutOnSurface,
        value = SemanticText.Raw("$10"),
        valueColor = SemanticColor.LayoutOnSurface,
    )

    /**
     * The two cashback fixtures share one view state and differ only in hasDivider.
     */
    val cashbackHistory = SwiftlyRowViewState.CashbackHistory(
        id = "Cashback History",
        viewState = FakeCashbackHistoryRowViewState.approvedCashbackHistoryRow,
        hasDivider = false,
        onClick = {},
    )

    val cashbackHistoryDivider = SwiftlyRowViewState.CashbackHistory(
        id = "Cashback History Divider",
        viewState = FakeCashbackHistoryRowViewState.approvedCashbackHistoryRow,
        hasDivider = true,
        onClick = {},
    )
}

/*
 * Exposes each FakeRowViewState sample as an enum entry whose getViewState returns the stored
 * sample unchanged.
 */
package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each row sample in FakeRowViewState, labelled by the entry name.
 */
enum class FakeSwiftlyRowViewState(private val state: SwiftlyRowViewState) : ViewStateFake<SwiftlyRowViewState> {
    /**
     * Skeleton comes first here, while most of the sibling enums list it last.
     */
    Skeleton(FakeRowViewState.skeleton),
    Simple(FakeRowViewState.simple),
    Destructive(FakeRowViewState.destructive),
    WithExtraText(FakeRowViewState.withExtraText),
    /**
     * Chevron comes in default, up and down forms.
     */
    Chevron(FakeRowViewState.chevron),
    ChevronUp(FakeRowViewState.chevronUp),
    ChevronDown(FakeRowViewState.chevronDown),
    /**
     * The toggle is sampled in both its checked and unchecked positions.
     */
    ToggleChecked(FakeRowViewState.toggleChecked),
    ToggleUnchecked(FakeRowViewState.toggleUnchecked),
    Subtitle(FakeRowViewState.subtitle),
    ArrowTextAndSubtitle(FakeRowViewState.arrowTextAndSubtitle),
    MultiLineSmallLabel(FakeRowViewState.multiLineSmallLabel),
    MultiLineLargeLabel(FakeRowViewState.multiLineLargeLabel),
    PointsHistory(FakeRowViewState.pointsHistory),
    ShareSheet(FakeRowViewState.shareSheet),
    /**
     * TintedTexts is followed by Failure, Success and Neutral variants.
     */
    TintedText(FakeRowViewState.tintedText),
    TintedTexts(FakeRowViewState.tintedTexts),
    TintedTextsFailure(FakeRowViewState.tintedTextsFailure),
    TintedTextsSuccess(FakeRowViewState.tintedTextsSuccess),
    TintedTextsNeutral(FakeRowViewState.tintedTextsNeutral),
    /**
     * Cashback history appears without and then with a divider.
     */
    CashbackHistory(FakeRowViewState.cashbackHistory),
    CashbackHistoryDivider(FakeRowViewState.cashbackHistoryDivider);

    override fun getViewState(): SwiftlyRowViewState = state
}

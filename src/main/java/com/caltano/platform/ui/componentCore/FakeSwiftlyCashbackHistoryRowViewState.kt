package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each sample in FakeCashbackHistoryRowViewState, labelled by the entry name.
 */
enum class FakeSwiftlyCashbackHistoryRowViewState(private val state: SwiftlyCashbackHistoryRowViewState) : ViewStateFake<SwiftlyCashbackHistoryRowViewState> {
    Approved(FakeCashbackHistoryRowViewState.approvedCashbackHistoryRow),
    Pending(FakeCashbackHistoryRowViewState.pendingCashbackHistoryRow),
    Rejected(FakeCashbackHistoryRowViewState.rejectedCashbackHistoryRow);

    override fun getViewState(): SwiftlyCashbackHistoryRowViewState = state
}

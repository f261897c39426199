/*
 * Turns a timetable tap into the OnStoreTimetableTapped intent and ignores the shop label
 * argument.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails

private class DefaultStoreDetailsViewModelV2MapViewState121(
    private val viewModel: DefaultStoreDetailsViewModelV2
) {
    operator fun invoke(_shopLabel: String) {
        viewModel.onIntent(StoreDetailsIntentV2.OnStoreTimetableTapped)
    }
}

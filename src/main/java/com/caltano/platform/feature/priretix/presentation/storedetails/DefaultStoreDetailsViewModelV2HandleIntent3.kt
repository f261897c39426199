package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.framework.log.StoreDetailsHoursTap

internal class DefaultStoreDetailsViewModelV2HandleIntent3(
    private val viewModel: DefaultStoreDetailsViewModelV2
) {
    operator fun invoke() {
        viewModel.dependencies.telemetryLogger.logEvent(
            StoreDetailsHoursTap(
                action = when (viewModel.modelState.storeTimetableExpanded) {
                    true -> "Expanded"
                    false -> "Collapsed"
                },
                accessibilityLabel = "Store Hours"
            )
        )
    }
}

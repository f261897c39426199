/*
 * Collects scanned barcodes and feeds each non-null value to the view model as a text change on
 * the MANUAL_LOYALTY_ID field.
 */
package com.caltano.platform.feature.identity.presentation.completeshopperaccount

import kotlinx.coroutines.flow.FlowCollector

internal class ManualLoyaltyIdCollector(
    val viewModel: DefaultCompleteShopperAccountViewModel
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Null is skipped, and that includes the null this collector writes back to scannedBarcode
        // after handling a value.
        value?.let {
            viewModel.onIntent(
                CompleteShopperAccountIntent.OnTextChanged(
                    "MANUAL_LOYALTY_ID",
                    it
                )
            )
            // clear the scanned barcode
            viewModel.scanInteractor.scannedBarcode.value = null
        }
    }
}

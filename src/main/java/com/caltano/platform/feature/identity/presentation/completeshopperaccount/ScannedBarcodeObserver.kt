/*
 * Collects the scan interactor's scannedBarcode flow and hands every emitted value to a
 * ManualLoyaltyIdCollector bound to the same view model.
 */
package com.caltano.platform.feature.identity.presentation.completeshopperaccount

internal class ScannedBarcodeObserver(
    private val viewModel: DefaultCompleteShopperAccountViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.scanInteractor.scannedBarcode.collect(ManualLoyaltyIdCollector(viewModel))
    }
}

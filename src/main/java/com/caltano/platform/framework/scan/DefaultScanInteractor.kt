package com.caltano.platform.framework.scan

import app.compose.items.ScanErrorMapper
import com.caltano.platform.data.products.impl.DefaultProductsRepository
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultScanInteractor(
    private val productsRepository: DefaultProductsRepository
) {
    val scannedBarcode = MutableStateFlow("")

    /**
     * Errors are converted by ScanErrorMapper, and a found product passes through unchanged.
     */
    suspend fun lookUpBarcode(barcode: String) =
        productsRepository.productsDataSource
            .getProductByBarcode(barcode)
            .mapError(ScanErrorMapper(1))
}

package com.caltano.platform.framework.scan

import app.compose.items.ScanErrorMapper
import com.caltano.platform.data.products.impl.DefaultProductsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class DefaultScanInteractor(
    private val productsRepository: DefaultProductsRepository
) {
    /** The last scanned code; readers set it back to null once they have used it. */
    val scannedBarcode = MutableStateFlow<String?>(null)

    /** Each scanned code. */
    val scanResults: Flow<String> = scannedBarcode.filterNotNull()

    /**
     * Errors are converted by ScanErrorMapper, and a found product passes through unchanged.
     */
    suspend fun lookUpBarcode(barcode: String) =
        productsRepository.productsDataSource
            .getProductByBarcode(barcode)
            .mapError(ScanErrorMapper(1))
}

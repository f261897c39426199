package com.caltano.platform.componentlibrary.compose.atom.swiftlybarcode

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.organism.swiftlyloyaltycard.barcode.BarcodeGenerator
import com.caltano.platform.ui.componentCore.SwiftlyBarcodeViewState
import com.caltano.platform.ui.componentCore.loyalty.BarcodeSymbology

@Composable
private fun BarCode(
    state: SwiftlyBarcodeViewState,
) {
    // This when has no else branch, so a new Style value stops compiling here until it is mapped
    // to a symbology.
    val symbology = when (state.style) {
        SwiftlyBarcodeViewState.Style.Aztec -> BarcodeSymbology.AZTEC
        SwiftlyBarcodeViewState.Style.Code128 -> BarcodeSymbology.CODE_128
        SwiftlyBarcodeViewState.Style.Code39 -> BarcodeSymbology.CODE_39
        SwiftlyBarcodeViewState.Style.Pdf417 -> BarcodeSymbology.PDF_417
        SwiftlyBarcodeViewState.Style.QrCode -> BarcodeSymbology.QR_CODE
        // An unknown style maps to UNKNOWN instead of a default symbology, so BarcodeGenerator
        // decides what gets drawn.
        SwiftlyBarcodeViewState.Style.UnknownBarcode -> BarcodeSymbology.UNKNOWN
        SwiftlyBarcodeViewState.Style.UPCA -> BarcodeSymbology.UPC_A
    }
    BarcodeGenerator(
        barcode = state.data,
        symbology = symbology,
    )
}

@Composable
public fun SwiftlyBarcode(
    state: SwiftlyBarcodeViewState,
    modifier: Modifier = Modifier,
) {
    Box {
        BarCode(state = state)
    }
}

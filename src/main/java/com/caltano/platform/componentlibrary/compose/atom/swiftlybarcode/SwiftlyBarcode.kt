/*
 * Renders a barcode by mapping the view state's style onto the generator's symbology and passing
 * that along with the data to BarcodeGenerator. SwiftlyBarcode wraps the private BarCode in a Box
 * so callers can apply a modifier. BarCodeRecompose runs the same BarCode content through
 * JavaComposeBridge with a caller-supplied composer.
 */
package com.caltano.platform.componentlibrary.compose.atom.swiftlybarcode

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.organism.swiftlyloyaltycard.barcode.BarcodeGenerator
import com.caltano.platform.ui.componentCore.SwiftlyBarcodeStyle
import com.caltano.platform.ui.componentCore.SwiftlyBarcodeViewState
import com.caltano.platform.ui.componentCore.loyalty.BarcodeSymbology
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
private fun BarCode(
    state: SwiftlyBarcodeViewState,
) {
    // This when is an expression over every style, so it must stay exhaustive; a new style fails
    // to compile until it is mapped here.
    val symbology = when (state.style) {
        SwiftlyBarcodeStyle.AZTEC -> BarcodeSymbology.AZTEC
        SwiftlyBarcodeStyle.CODE_128 -> BarcodeSymbology.CODE_128
        SwiftlyBarcodeStyle.CODE_39 -> BarcodeSymbology.CODE_39
        SwiftlyBarcodeStyle.PDF_417 -> BarcodeSymbology.PDF_417
        SwiftlyBarcodeStyle.QR_CODE -> BarcodeSymbology.QR_CODE
        SwiftlyBarcodeStyle.UNKNOWN -> BarcodeSymbology.UNKNOWN
        SwiftlyBarcodeStyle.UPC_A -> BarcodeSymbology.UPC_A
    }
    BarcodeGenerator(
        data = state.data,
        symbology = symbology,
    )
}

@Composable
public fun SwiftlyBarcode(
    state: SwiftlyBarcodeViewState,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        BarCode(state = state)
    }
}

// The barcode branch of app/bralevo/search's restart lambda (Java) redraws the barcode through
// this, under the name and in the argument order that it calls.
internal fun BarCodeRecompose(changed: Int, composer: Composer, state: SwiftlyBarcodeViewState): Any {
    val content: @Composable () -> Unit = { BarCode(state) }
    // The lowest bit of changed is always set before it is passed on, so 0 becomes 1 and 6 becomes
    // 7.
    return JavaComposeBridge.invoke(content, composer, changed or 1)
}

/*
 * Supplies the preview catalog for the receipt component. Each entry of the fake receipt
 * view-state enum becomes a named preview drawn through SwiftlyReceipt.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyreceipt

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyReceiptViewState
import com.caltano.platform.ui.componentCore.SwiftlyReceiptViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

class SwiftlyFakeReceiptViewState : ComposableViewStateFake<SwiftlyReceiptViewState, FakeSwiftlyReceiptViewState> {

    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlyReceiptViewState>) {
        SwiftlyReceipt(fakeViewState.viewState)
    }

    /**
     * Builds one ViewStateForPreview for each FakeSwiftlyReceiptViewState entry, in declaration
     * order. Each one is named after the constant and carries the entry itself as the fake.
     */
    override fun getAllViewStateFakes() =
        FakeSwiftlyReceiptViewState.entries.mapTo(ArrayList()) { ViewStateForPreview(it.name, it) }
}

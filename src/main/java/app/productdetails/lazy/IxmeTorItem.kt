/*
 * Shows SwiftlyIxmeTor from the screen view state's ixmeTorViewState, and emits nothing when that
 * field is null.
 */
package app.productdetails.lazy

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyproductcore.SwiftlyIxmeTor
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenViewState

class IxmeTorItem(
    private val viewState: ProductDetailsScreenViewState
) {
    @Composable
    fun Content() {
        viewState.ixmeTorViewState?.let {
            SwiftlyIxmeTor(it)
        }
    }
}

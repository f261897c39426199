package app.catalog.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.caltano.platform.componentlibrary.compose.organism.swiftlyrefinedrawer.SwiftlyRefineDrawer
import com.caltano.platform.feature.products.presentation.productlist.ProductListViewState

class RefineDrawerContent(val drawerState: State<ProductListViewState>) {
    @Composable
    operator fun invoke(drawerValue: String) {
        // Reading drawerState.value subscribes this composable, so the drawer recomposes when the
        // product list state changes.
        // Nothing is drawn while the list has no refine drawer state.
        drawerState.value.refineDrawerViewState?.let { SwiftlyRefineDrawer(state = it) }
    }
}

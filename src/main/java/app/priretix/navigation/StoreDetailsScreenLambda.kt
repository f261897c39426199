/*
 * Renders the store details screen from an untyped view state that is cast to
 * StoreDetailsViewStateV2, handing the content to JavaComposeBridge with the composer it was
 * given.
 */
package app.priretix.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.priretix.storedetails.StoreDetailsScreen
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsViewStateV2
import com.caltano.platform.framework.compose.JavaComposeBridge

class StoreDetailsScreenLambda : Function4<ColumnScope, Any?, Composer, Int, Unit> {

    override fun invoke(columnScope: ColumnScope, viewState: Any?, composer: Composer, changed: Int) {
        // A view state of any other type throws ClassCastException when this content runs.
        val content: @Composable () -> Unit = { StoreDetailsScreen(viewState as StoreDetailsViewStateV2) }
        JavaComposeBridge.invoke(content, composer, 1)
    }
}

/*
 * Adapts a typed four-argument column content callback into the store search content. It combines
 * the incoming screen view state with the result view model held by the captured screen view
 * model.
 */
package app.priretix.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.priretix.storesearch.PrireTixStoreSearchContent
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenViewState
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.priretix.presentation.storesearch.AndroidFulfillmentStoreSearchScreenViewModel

class StoreSearchLambda(
    val viewModel: AndroidFulfillmentStoreSearchScreenViewModel,
) : Function4<ColumnScope, FulfillmentStoreSearchScreenViewState, Composer, Int, Unit> {
    override fun invoke(
        columnScope: ColumnScope,
        state: FulfillmentStoreSearchScreenViewState,
        composer: Composer,
        changed: Int,
    ) {
        // The nested result view model is read each time the content composes, not when invoke
        // runs.
        val content: @Composable () -> Unit = {
        PrireTixStoreSearchContent(
            screenViewState = state,
            storeSearchResultViewModel = viewModel.storeSearchResultViewModel,
        )
        }
        // The changed flags passed to the bridge are the constant 1 rather than the caller's
        // changed value.
        JavaComposeBridge.invoke(content, composer, 1)
    }
}

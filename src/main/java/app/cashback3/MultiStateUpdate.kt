package app.cashback3

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.feature.priretix.presentation.PrireTixViewModelState
import com.caltano.platform.flyers.presentation.list.FlyersListModelState
import com.caltano.platform.ui.cashback.balance.CashbackBalanceModelState
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod

class MultiStateUpdate(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // The expected type of target depends on kind, so a kind that does not match the
        // constructor argument fails with a ClassCastException.
        return when (kind) {
            0 -> {
                // The PayPal email, null when the account or its attributes are null, is marked
                // loaded.
                val account = target as ShopperAccount?
                (o as CashbackBalanceModelState).copy(hasLoadedPaypalEmail = true,
                    paypalEmail = account?.attributes?.paypalEmail)
            }
            1 -> DefaultMutableConfigurationViewModel.applyExternalUrlOverride(target as DefaultMutableConfigurationViewModel,
                o as DefaultMutableConfigurationViewModel.MutableConfigurationState)
            2 -> {
                // The method, possibly null, replaces the selected fulfillment method.
                val method = target as FulfillmentMethod?
                val state = o as PrireTixViewModelState
                state.copy(selectedFulfillmentMethod = method)
            }
            else -> {
                // The store id, or null without a store, replaces the selected store id.
                val store = target as StoreDetailV2?
                val state = o as FlyersListModelState
                state.copy(selectedStoreId = store?.storeId)
            }
        }
    }
}

/*
 * Returns a copy of an OnSaleForYouModelState whose title comes from the arguments and whose
 * storeId comes from the current home store held by the view model's home store interactor.
 */
package app.products.onsale

import com.caltano.platform.domain.store.user.DefaultHomeUserStoreInteractor
import com.caltano.platform.feature.products.presentation.onsaleforyou.DefaultOnSaleForYouViewModel
import com.caltano.platform.feature.products.presentation.onsaleforyou.OnSaleForYouArguments
import com.caltano.platform.feature.products.presentation.onsaleforyou.OnSaleForYouModelState

internal class OnSaleForYouStateUpdate(
    val arguments: OnSaleForYouArguments,
    val viewModel: DefaultOnSaleForYouViewModel
) : Function1<Any?, Any?> {
    /**
     * storeId becomes null when no home store is set, and the cast throws unless the interactor is
     * a DefaultHomeUserStoreInteractor.
     */
    override fun invoke(value: Any?): Any? = with(viewModel) {
        (value as OnSaleForYouModelState)
            .copy(
                title = arguments.title,
                storeId = (userHomeStoreInteractor as DefaultHomeUserStoreInteractor).userHomeStore?.storeId
            )
    }
}

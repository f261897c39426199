/*
 * Public Koin module that gives a fresh coupons-and-rebates list screen composite view model on
 * each request, built from the qualified view-model dispatcher, the shared view-model dependencies
 * and the list view model.
 */
package app.loyalty.di

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import com.caltano.platform.ui.loyalty.coupons.DefaultCouponsAndRebatesListScreenCompositeViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.dsl.module

public val CouponsAndRebatesDefinitions: Module = module {
    factory {
        DefaultCouponsAndRebatesListScreenCompositeViewModel(get<CoroutineDispatcher>(viewModelDispatcher), get<ViewModelDependencies>(), get<CouponsAndRebatesListViewModel>())
    }
}

/*
 * Koin module that builds a new combined coupons-and-rebates list view model on each request,
 * passing it the separate coupons and rebates list view models.
 */
package app.loyalty.di

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel
import com.caltano.platform.ui.loyalty.coupons.DefaultCouponsAndRebatesListViewModel
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.dsl.module

internal val CouponsDefinitions = module {
    // All four arguments are resolved from the requesting scope, and a missing definition for any
    // one of them fails the lookup.
    factory { DefaultCouponsAndRebatesListViewModel(get<CoroutineDispatcher>(viewModelDispatcher), get<ViewModelDependencies>(), get<CouponsListViewModel>(), get<RebatesListViewModel>()) }
}

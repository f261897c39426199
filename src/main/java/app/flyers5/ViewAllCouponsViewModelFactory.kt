/*
 * Creates the view-all coupons view model from a Koin scope, combining the qualified view-model
 * dispatcher, a coupons list view model and the common ViewModelDependencies.
 */
package app.flyers5

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.flyers.presentation.allcoupons.DefaultViewAllCouponsViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewAllCouponsViewModelFactory : (Scope, ParametersHolder) -> Any {
    /**
     * Arguments are named, so their order here need not match the constructor's.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = DefaultViewAllCouponsViewModel(
        singleThreadDispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher),
        couponsListViewModel = scope.get<CouponsListViewModel>(),
        viewModelDependencies = scope.get<ViewModelDependencies>(),
    )
}

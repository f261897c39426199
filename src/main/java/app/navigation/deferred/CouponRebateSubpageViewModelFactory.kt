/*
 * Koin definition for the coupon rebate subpage view model that ignores its parameters and builds
 * a new instance on each call from the scope's viewModelDispatcher-qualified dispatcher and its
 * ViewModelDependencies.
 */
package app.navigation.deferred

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.DefaultBriveTecCouponRebateSubpageViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val couponRebateSubpageViewModelFactory: (Scope, ParametersHolder) -> DefaultBriveTecCouponRebateSubpageViewModel = fun(scope: Scope, parameters: ParametersHolder): DefaultBriveTecCouponRebateSubpageViewModel {
  return DefaultBriveTecCouponRebateSubpageViewModel(scope.get<CoroutineDispatcher>(viewModelDispatcher), scope.get<ViewModelDependencies>())
}

/*
 * Wraps the ViewAllCouponsViewModel resolved from the Koin scope in an
 * AndroidViewAllCouponsViewModel and ignores the parameters holder. The class is internal, so only
 * code in the same module can instantiate it as a definition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flyers.di

import com.caltano.platform.flyers.presentation.allcoupons.AndroidViewAllCouponsViewModel
import com.caltano.platform.flyers.presentation.allcoupons.ViewAllCouponsViewModel


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ViewAllCouponsViewModelFactory :
  Function2<Scope, ParametersHolder, AndroidViewAllCouponsViewModel> {

  override fun invoke(
    scope: Scope,
    holder: ParametersHolder,
  ): AndroidViewAllCouponsViewModel = AndroidViewAllCouponsViewModel(
    scope.get<ViewAllCouponsViewModel>(),
  )
}

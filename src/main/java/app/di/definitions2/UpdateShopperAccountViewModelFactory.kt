/*
 * Gets the update shopper account view model from the Koin scope given first and wraps it in its
 * Android form. It throws if that argument is not a Scope.
 */
package app.di.definitions2

import com.caltano.platform.feature.identity.presentation.updateshopperaccount.AndroidUpdateShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountViewModel
import org.koin.core.scope.Scope

class UpdateShopperAccountViewModelFactory : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any =
        AndroidUpdateShopperAccountViewModel((p1 as Scope).get<UpdateShopperAccountViewModel>())
}

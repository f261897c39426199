package app.shoppinglist2

import app.di2.RemoteConfigDefinition
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import org.koin.core.definition.Definition
import org.koin.core.module.Module

class ShoppingListModuleInit(private val selector: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? = when (selector) {
        0 -> {
            val module = it as Module
            // Registers ShoppingListInteractor as a singleton in the root scope
            module.single<ShoppingListInteractor>(
                definition = RemoteConfigDefinition(2) as Definition<ShoppingListInteractor>,
            )
            Unit
        }
        1 -> {
            it as String
            Unit
        }
        else -> SwiftlyVCouponCardViewState.Skeleton.mapText(it as String)
    }
}

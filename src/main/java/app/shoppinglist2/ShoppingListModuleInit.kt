package app.shoppinglist2

import app.di2.RemoteConfigDefinition
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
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
        // The no-op default of the Skeleton card's (String) -> Unit actions
        else -> {
            it as String
            Unit
        }
    }
}

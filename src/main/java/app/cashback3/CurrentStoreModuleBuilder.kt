@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cashback3

import org.koin.core.qualifier._q
import app.deferred.bl.ErrorViewModelFactoryLambda
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.ui.cashback.balance.CashbackBalanceModelState
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class CurrentStoreModuleBuilder(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // For kind 0, mask 71 clears bits 3, 4 and 5, so the fourth and fifth parameters become
        // null.
        return when (kind) {
            // Parameters whose bit is set in the mask keep their current value.
            0 -> CashbackBalanceModelState.`copy$default`(o as CashbackBalanceModelState, null, null, false, null,
                null, 71)
            else -> {
                val module = o as Module
                val factoryLambda = ErrorViewModelFactoryLambda(3)
                // Registers UsersCurrentStoreViewModel as a factory in the root scope.
                val definition = BeanDefinition(
                    _q("_root_"),
                    UsersCurrentStoreViewModel::class,
                    null,
                    factoryLambda,
                    Kind.Factory,
                    emptyList(),
                )
                // A factory yields a new instance on each resolution; indexing registers it under
                // UsersCurrentStoreViewModel so it resolves by that type.
                val factory = FactoryInstanceFactory(definition)
                module.indexPrimaryType(factory)
                Unit
            }
        }
    }
}

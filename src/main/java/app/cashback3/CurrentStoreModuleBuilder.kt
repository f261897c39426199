/*
 * Chosen by kind, either resets the cash-out fields of a cashback balance state or registers a
 * view-model factory in a Koin module. Kind 0 picks the reset and every other kind the
 * registration. The registration builds a bean definition, wraps it in a factory instance factory,
 * indexes that on the module, and returns Unit.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cashback3

import org.koin.core.qualifier._q
import app.deferred.bl.UsersCurrentStoreFactory
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.ui.cashback.balance.CashbackBalanceModelState
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class CurrentStoreModuleBuilder(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // For kind 0, the cash-out loading, error and success fields are reset; the other fields
        // keep their current value.
        return when (kind) {
            0 -> (o as CashbackBalanceModelState).copy(isCashOutLoading = false, cashOutError = null, isShowingCashOutSuccess = false)
            else -> {
                val module = o as Module
                val factoryLambda = UsersCurrentStoreFactory
                // Registers UsersCurrentStoreViewModel as a factory in the root scope.
                val definition = BeanDefinition<UsersCurrentStoreViewModel>(
                    _q("_root_"),
                    UsersCurrentStoreViewModel::class,
                    null,
                    factoryLambda,
                    Kind.Factory,
                    emptyList(),
                )
                // A factory instance factory creates a new UsersCurrentStoreViewModel on each
                // resolution instead of caching one.
                val factory = FactoryInstanceFactory(definition)
                // Indexing under the primary type is what makes the definition resolvable as
                // UsersCurrentStoreViewModel with no qualifier; without it the definition is built
                // but never reachable.
                module.indexPrimaryType(factory)
                Unit
            }
        }
    }
}

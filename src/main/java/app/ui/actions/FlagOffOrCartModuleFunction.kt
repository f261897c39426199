/*
 * Picks behavior by mode: mode 0 copies the challenge list widget state with shouldShowHelpSheet
 * set to false. Any other mode casts the argument to a Koin Module and registers two root-scoped
 * singleton factories in it. The file-level suppressions allow calls to Koin members that are
 * otherwise internal, such as indexPrimaryType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.ui.actions

import org.koin.core.qualifier._q
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.cart.impl.DefaultCartRepository
import com.caltano.platform.ui.loyalty.challenges.widget.vertical.ChallengeListWidgetCompositeModelState
import app.di.definitions4.CartInteractorDefinition
import app.di.definitions4.CartRepositoryDefinition
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class FlagOffOrCartModuleFunction(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.mode) {
            0 -> {
                val initial = p1 as ChallengeListWidgetCompositeModelState
                return initial.copy(shouldShowHelpSheet = false)
            }
            else -> {
                // Any mode other than 0 lands here, so a non-module argument throws
                // ClassCastException; the mode must match the argument type.
                val m = p1 as Module
                val r2 = SingleInstanceFactory(
                    BeanDefinition(
                        _q("_root_"), CartInteractor::class, null,
                        CartInteractorDefinition() as Definition<CartInteractor>, Kind.Singleton, emptyList()
                    )
                )
                // Indexes the factory under its primary type, CartInteractor, so that type
                // resolves from this module.
                m.indexPrimaryType(r2)
                val r22 = SingleInstanceFactory(
                    BeanDefinition(
                        _q("_root_"), DefaultCartRepository::class, null,
                        CartRepositoryDefinition() as Definition<DefaultCartRepository>, Kind.Singleton, emptyList()
                    )
                )
                m.indexPrimaryType(r22)
                // Returns Unit because registration only mutates the module.
                return Unit
            }
        }
    }
}

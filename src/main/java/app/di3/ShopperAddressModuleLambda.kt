/*
 * Dispatches on id to four unrelated small functions. Id 0 registers the shopper address
 * interactor and repository as Koin singletons on a Module. Ids 1 and 2 return copies of two
 * screen states with one field cleared. Any other id wraps a Boolean in a ShouldShowScreenResult.
 * Each branch casts the argument to the type it expects, so a mismatched argument throws
 * ClassCastException.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di3

import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewModelState
import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressInteractor
import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressRepository
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class ShopperAddressModuleLambda(
    val id: Int
) : (Any) -> Any {
    override fun invoke(p1: Any) = when (id) {
        0 -> {
            p1 as Module
            // The factory object is created once per module load and captured by the definition
            // lambda below.
            val interactorDefinition = ShopperAddressInteractorFactory(0)
            // The factory returns Any, so the cast narrows it back to the declared type. As a
            // singleton, the interactor is built on first request and then reused.
            p1.single<DefaultShopperAddressInteractor> { (interactorDefinition)(this, it) as DefaultShopperAddressInteractor }

            val repositoryDefinition = ShopperAddressRepositoryFactory(0)
            // The interactor's constructor asks the scope for this repository, so the repository
            // must be resolvable whenever the interactor is first requested.
            p1.single<DefaultShopperAddressRepository> { (repositoryDefinition)(this, it) as DefaultShopperAddressRepository }
            // Unit is returned so that the module branch still yields a value for the Any result.
            Unit
        }

        1 -> {
            p1 as CompleteShopperAccountModelState
            // Returns a copy with isSigningUp reset to false.
            p1.copy(isSigningUp = false)
        }

        2 -> {
            p1 as FirebaseMagicLinkLoginViewModelState
            // Only emailError is cleared. The copy keeps every other field of the login state as
            // it was.
            p1.copy(emailError = null)
        }

        else -> {
            p1 as Boolean
            // The Boolean is passed straight through as the result's single argument.
            SettingsInteractor.SettingsResult.ShouldShowScreenResult(p1)
        }
    }
}

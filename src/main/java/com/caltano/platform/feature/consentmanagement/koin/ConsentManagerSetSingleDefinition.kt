/*
 * Koin definition that builds a DefaultConsentManager from the scope. The SDK and the account
 * interactor are passed as deferred providers, while the ready latch and the IO dispatcher are
 * resolved at once by qualifier. The new manager is then added to the Clearable set named by
 * setQualifier.
 */
package com.caltano.platform.feature.consentmanagement.koin

import com.caltano.platform.di.ioDispatcher
import com.caltano.platform.di.shopperAccountInteractorReadyLatch
import com.caltano.platform.feature.consentmanagement.DefaultConsentManager
import com.caltano.platform.framework.cache.Clearable
import com.caltano.platform.util.koin.getSet
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class ConsentManagerSetSingleDefinition(
    private val setQualifier: Qualifier
) : (Scope, ParametersHolder) -> DefaultConsentManager {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DefaultConsentManager {
        parametersOf()
        return DefaultConsentManager(
            consentManagerNativeSdkProvider = ConsentManagerNativeSdkFactory(scope),
            shopperAccountInteractorProvider = ShopperAccountInteractorFactory(scope),
            shopperAccountInteractorReadyLatch = scope.get(qualifier = shopperAccountInteractorReadyLatch),
            coroutineDispatcher = scope.get<CoroutineDispatcher>(qualifier = ioDispatcher)
        ).apply {
            // This runs on every invoke, so each manager this definition creates joins the set.
            scope.getSet<Clearable>(setQualifier).add(this)
        }
    }
}

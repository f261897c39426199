/*
 * Builds either the age-verification details view model or the default store locator interactor
 * from a Koin Scope, picked by the variant fixed at construction. AgeVerificationModuleLambda uses
 * variant 0 inside a factory definition. It uses variant 1 inside a single definition registered
 * as StoreLocatorInteractor, so that interactor is built once and then reused.
 */
package app.deferred.bl

import app.di2.KoinClassRefs
import com.caltano.platform.domain.storelocator.DefaultStoreLocatorInteractor
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationDetailsViewModel
import com.caltano.platform.feature.presentation.age_verification.AndroidAgeVerificationDetailsViewModel
import com.caltano.platform.feature.storelocator.data.DefaultStoreLocatorRepository
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.di.backgroundDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for the age verification details view model (variant 0)
 * or the store locator interactor (any other variant).
 */
internal class ScopeViewModelFactory(
    private val variant: Int
) : Function2<Any?, Any?, Any?> {

    @Suppress("RemoveExplicitTypeArguments")
    override fun invoke(
        arg1: Any?,
        arg2: Any?
    ) : Any? {
        val scope: Scope = arg1 as Scope
        val parametersHolder: ParametersHolder = arg2 as ParametersHolder
        return when (variant) {
            // Variant 0 only wraps the details view model resolved by class, with no qualifier.
            0 -> AndroidAgeVerificationDetailsViewModel(scope.get<AgeVerificationDetailsViewModel>(AgeVerificationDetailsViewModel::class))

            else -> {
                val it: ParametersHolder = parametersHolder
                // The repository class comes from KoinClassRefs.kotlinClassOf, given the single
                // receiver name and the parameters, and it must resolve to a
                // DefaultStoreLocatorRepository.
                val repository: DefaultStoreLocatorRepository = scope.get(KoinClassRefs.kotlinClassOf(scope, "\$this\$single", it, "it", DefaultStoreLocatorRepository::class.java))
                val dispatcher: CoroutineDispatcher = scope.get(CoroutineDispatcher::class, backgroundDispatcher)
                // The constructor takes the repository, the configuration provider and then the
                // background dispatcher, in that order.
                DefaultStoreLocatorInteractor(repository, scope.get<AppConfigurationProvider>(AppConfigurationProvider::class), dispatcher)
            }
        }
    }

}

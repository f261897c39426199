/*
 * Builds either the age-verification landing view model (variant 0) or the store auto-complete
 * interactor (any other variant) from a Koin Scope. Both arguments are cast to Scope and
 * ParametersHolder before the variant is checked, so it must be run as a Koin definition body. The
 * interactor is constructed with no arguments.
 */
package app.deferred.bl

import com.caltano.platform.domain.storelocator.DefaultStoreAutoCompleteInteractor
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationLandingViewModel
import com.caltano.platform.feature.presentation.age_verification.AndroidAgeVerificationLandingViewModel
import com.caltano.platform.feature.storedirectory.data.repository.DefaultStoreAutoCompleteRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for the age verification landing view model (variant 0)
 * or the store auto-complete interactor (any other variant).
 */
internal class LandingViewModelFactory(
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
            // Variant 0 only wraps the landing view model resolved by class, with no qualifier.
            0 -> AndroidAgeVerificationLandingViewModel(scope.get<AgeVerificationLandingViewModel>(AgeVerificationLandingViewModel::class))

            else -> {
                val storeAutoCompleteRepository: DefaultStoreAutoCompleteRepository = scope.get(DefaultStoreAutoCompleteRepository::class)
                val interactor = DefaultStoreAutoCompleteInteractor()
                MutableSharedFlow<Unit>(replay = 1)
                // The branch returns the interactor constructed above.
                interactor
            }
        }
    }

}

/*
 * Assembles either the deals home view model or the settings repository from a Koin scope, chosen
 * by the kind given at construction. Kind 0 resolves eleven dependencies and passes them by
 * position to the view model constructor. Any other kind builds the repository from the settings
 * local data source and the token override data source, both resolved from the same scope.
 */
package app.deals.di

import com.caltano.platform.data.auth.DefaultSettingsRepository
import com.caltano.platform.data.auth.SettingsLocalDataSource
import com.caltano.platform.data.auth.TokenOverrideDataSource
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.loyalty.challenges.DefaultChallengesInteractor
import com.caltano.platform.feature.core.ageverification.DefaultAgeVerificationInteractor
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListViewModel
import com.caltano.platform.feature.deals.presentation.home.DefaultDealsHomeViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.presentation.ads.AdsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DealsHomeAndSettingsFactory(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any?> {
    override operator fun invoke(scope: Scope, p1: ParametersHolder) = when (kind) {
        0 -> {
            // The dispatcher is looked up by the viewModelDispatcher qualifier, while all the
            // other lookups use none.
            val dispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher, parameters = null)
            val dependencies = scope.get<ViewModelDependencies>(qualifier = null, parameters = null)
            // The deals list and ads view models are each requested more than once. Whether these
            // calls return one shared instance or separate ones depends on how the scope declares
            // those types.
            val dealsListViewModel = scope.get<DealsListViewModel>(qualifier = null, parameters = null)
            val dealsListViewModel1 = scope.get<DealsListViewModel>(qualifier = null, parameters = null)
            val adsViewModel = scope.get<AdsViewModel>(qualifier = null, parameters = null)
            val adsViewModel1 = scope.get<AdsViewModel>(qualifier = null, parameters = null)
            val adsViewModel2 = scope.get<AdsViewModel>(qualifier = null, parameters = null)
            val currentStoreViewModel = scope.get<UsersCurrentStoreViewModel>(qualifier = null, parameters = null)
            val ageVerificationInteractor = scope.get<DefaultAgeVerificationInteractor>(qualifier = null, parameters = null)
            val challengesInteractor = scope.get<DefaultChallengesInteractor>(qualifier = null, parameters = null)
            val sessionInteractor = scope.get<DefaultSessionInteractor>(qualifier = null, parameters = null)
            // Argument order matters. The third ads lookup goes first among the ads arguments,
            // then the first and second, and the two deals list lookups follow in order. When the
            // scope hands out separate instances, reordering changes which instance fills each
            // slot.
            DefaultDealsHomeViewModel(dispatcher, dependencies, adsViewModel2, adsViewModel, adsViewModel1, dealsListViewModel, dealsListViewModel1, currentStoreViewModel, ageVerificationInteractor, challengesInteractor, sessionInteractor)
        }
        else -> DefaultSettingsRepository(settingsLocalDataSource = scope.get<SettingsLocalDataSource>(qualifier = null, parameters = null), tokenOverrideDataSource = scope.get<TokenOverrideDataSource>(qualifier = null, parameters = null))
    }
}

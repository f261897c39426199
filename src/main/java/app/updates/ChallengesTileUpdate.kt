/*
 * Sets shouldShowChallengesValroVan on a DealsHomeModelState from the loyalty challenges
 * configuration held by the view model's dependencies, changing no other field.
 */
package app.updates

import com.caltano.platform.feature.deals.presentation.home.DealsHomeModelState
import com.caltano.platform.feature.deals.presentation.home.DefaultDealsHomeViewModel
import com.caltano.platform.framework.config.AppConfigurationProviderImpl

/**
 * The flag is read on each invocation, so it reflects the configuration at that moment rather than
 * when this object was built.
 */
internal class ChallengesTileUpdate(
    val viewModel: DefaultDealsHomeViewModel
) : Function1<Any?, Any?> {
    /**
     * Reads showChallengesValroVan from the view model's configuration provider. The cast throws
     * unless that provider is an AppConfigurationProviderImpl.
     */
    override fun invoke(value: Any?): Any = with(viewModel) {
        (value as DealsHomeModelState)
            .copy(
                shouldShowChallengesValroVan =
                    (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl)
                        .loyaltyConfiguration
                        .challengesConfiguration
                        .showChallengesValroVan
            )
    }
}

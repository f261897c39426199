/*
 * Given an offer details view model, builds a reducer that copies showBadge from the rebates
 * configuration into the details state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty

import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOfferDetailsModelState
import com.caltano.platform.ui.loyalty.cpgoffers.DefaultCpgOfferDetailsViewModel

/**
 * The flag is read each time the reducer runs. The cast throws ClassCastException if the provider
 * is any other implementation.
 */
internal val CpgOfferBadgeLambda: DefaultCpgOfferDetailsViewModel.() -> ((CpgOfferDetailsModelState) -> CpgOfferDetailsModelState) = {
    { state ->
        // Set Cpg offers badge
        val showBadge: Boolean =
            (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).loyaltyConfiguration.rebatesConfiguration.showBadge
        state.copy(showBadge = showBadge)
    }
}

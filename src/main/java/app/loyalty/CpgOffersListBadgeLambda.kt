/*
 * Given an offers list view model, builds a reducer that copies the rebates showBadge flag into
 * the list state. Also holds a manifest lookup from module name to dependency ids.
 */
package app.loyalty

import app.cash.zipline.ZiplineManifest
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListModelState
import com.caltano.platform.ui.loyalty.cpgoffers.DefaultCpgOffersListViewModel

/**
 * The cast throws ClassCastException for any other provider implementation.
 */
val CpgOffersListBadgeLambda: DefaultCpgOffersListViewModel.() -> ((CpgOffersListModelState) -> CpgOffersListModelState) = {
    { state ->
        val showBadge: Boolean =
            (this.viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).loyaltyConfiguration.rebatesConfiguration.showBadge
        state.copy(showBadge = showBadge)
    }
}

/**
 * The !! throws NullPointerException for a module name absent from the manifest.
 */
val ZiplineManifestLookup = { manifest: ZiplineManifest ->
    // The ids that the named module depends on.
    { value: String -> manifest.modules[value]!!.dependsOnIds }
}

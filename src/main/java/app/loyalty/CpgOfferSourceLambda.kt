/*
 * Turns list arguments into a reducer that sets fetchSource to the matching CpgOfferSource
 * variant. Separately, it takes a Zipline manifest and returns a lookup from module name to
 * dependency ids.
 */
package app.loyalty

import app.cash.zipline.ZiplineManifest
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOfferSource
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListArguments
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListModelState

internal val CpgOfferSourceLambda = { it: CpgOffersListArguments ->
    { state: CpgOffersListModelState ->
        state.copy(
            fetchSource = when (it) {
                is CpgOffersListArguments.Redeemed -> CpgOfferSource.Redeemed
                // The when has no else branch, so these cases must cover every arguments subtype
                // for it to compile. All is matched by equality as a single object.
                CpgOffersListArguments.All -> CpgOfferSource.All
                is CpgOffersListArguments.ByLatLong -> CpgOfferSource.ByLatLong(
                    latitude = it.lat, longitude = it.long,
                )

                is CpgOffersListArguments.ByUsaState -> CpgOfferSource.ByUSAState(it.usaState)
            },
        )
    }
}

/**
 * The !! throws NullPointerException when the manifest has no module under the given name.
 */
val ZiplineManifestResolve = { manifest: ZiplineManifest ->
    // The ids that the named module depends on.
    { value: String -> manifest.modules[value]!!.dependsOnIds }
}

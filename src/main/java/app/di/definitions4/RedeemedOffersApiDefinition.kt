/*
 * Builds the redeemed bonus offers route API, wired exactly like the active offers API: an
 * internal-qualified requester plus a scoped HTTP client and error handler.
 */
package app.di.definitions4

import com.caltano.platform.di.internalQualifier
import com.caltano.platform.swiftlyservice.loyalty.api.BonusOffersRedeemedRoutesApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RedeemedOffersApiDefinition: Scope.(ParametersHolder) -> BonusOffersRedeemedRoutesApi = {
    BonusOffersRedeemedRoutesApi(
        requester = get(internalQualifier),
        httpClient = get(),
        errorHandler = get()
    )
}

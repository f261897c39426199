package app.di.definitions4

import com.caltano.platform.data.brandlandingpage.impl.DefaultBriveTecPageRemoteDataSource
import com.caltano.platform.di.requesterQualifier
import com.caltano.platform.swiftlyservice.brandlandingpage.api.DefaultApi
import com.caltano.platform.swiftlyservice.loyalty.api.RebatesClippedRoutesApi
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationStartEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions selected by [kind]: clipped rebates API, brand landing page data source, or the home start event. */
class BriveTecDefinitions(val kind: Int) : (Scope, ParametersHolder) -> Any {
    // The byte only tells this overload apart; kind is stored as given.
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : this(kind)

    /**
     * Holder is never read. Any kind other than 0 and 2 returns StartHome rather than constructing
     * an object, so all such resolutions yield the same value.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        when (kind) {
            0 -> RebatesClippedRoutesApi(
                requester = scope.get(requesterQualifier),
                httpClient = scope.get(),
                errorHandler = scope.get(),
                enableLogging = true,
            )
            // Kind 2 needs a DefaultApi bound by its concrete type, like the one
            // HomeRouterDefinitions builds for kind 2.
            2 -> DefaultBriveTecPageRemoteDataSource(scope.get<DefaultApi>())
            else -> HomeNavigationStartEvent.StartHome
        }
}

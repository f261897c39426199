/*
 * Works like AppDefinitions: a case index fixed at construction decides what the two untyped
 * arguments are and what is produced. Cases 0 to 2 resolve dependencies from a Koin scope to build
 * the components API, the nearby stores repository or the pending telemetry data source. Case 3
 * renders a shopping-list sample screen through a composer. Any other index treats the arguments
 * as an Android context and display arguments and shows a banner layout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.modules

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.compose.lanrarel.ui.OldSwiftlyShoppingListItemSampleScreenKt
import com.caltano.platform.data.ads.DefaultPendingTelemetryDataSource
import com.caltano.platform.data.ads.PendingTelemetrySharedDb
import com.caltano.platform.data.loyalty.nearbystores.DefaultNearbyStoresRemoteDataSource
import com.caltano.platform.data.loyalty.nearbystores.InMemoryChallengesChallengeNearbyStoresLocalDataSource
import com.caltano.platform.data.loyalty.nearbystores.InMemoryRewardNearbyStoresLocalDataSource
import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.domain.loyalty.nearbystores.DefaultNearbyStoresRepository
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.federatedcontent.api.ComponentsApi
import com.urbanairship.android.layout.display.DisplayArgs
import com.urbanairship.android.layout.ui.BannerLayout
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CoreDefinitions(
    private val caseIndex: Int,
    @Suppress("UNUSED_PARAMETER") marker: Byte,
) : (Any?, Any?) -> Any {

    // The single-argument form always selects the sample screen branch.
    constructor(@Suppress("UNUSED_PARAMETER") index: Int) : this(3, 0)

    override fun invoke(scope: Any?, parameters: Any?): Any {
        return when (caseIndex) {
            0 -> {
                createComponentsApi(scope as Scope, parameters as ParametersHolder)
            }

            1 -> {
                createNearbyStoresRepository(scope as Scope, parameters as ParametersHolder)
            }

            2 -> {
                createPendingTelemetryDataSource(scope as Scope, parameters as ParametersHolder)
            }

            // The secondary constructor lands here because it sets caseIndex to 3. Unlike in
            // AppDefinitions, 3 is an explicit case, so the else branch is reached only by other
            // indices passed to the primary constructor.
            3 -> {
                val composer = scope as Composer
                parameters as Int
                OldSwiftlyShoppingListItemSampleScreenKt.OldSwiftlyShoppingListItemSampleScreen(updateChangedFlags(1), composer)
            }

            else -> {
                val context = scope as Context
                val args = parameters as DisplayArgs
                // Showing the banner is a side effect of this call, and this branch always yields
                // Unit.
                BannerLayout(context, args).display()
                Unit
            }
        }
    }

    private fun createComponentsApi(
        single: Scope,
        it: ParametersHolder,
    ): ComponentsApi = ComponentsApi(
        requester = single.get<AuthorizedRequester>(shopperAccountAuthorizedRequester),
        httpClient = single.get<SwiftlyHttpClient>(),
        errorHandler = single.get<ErrorHandler>(),
    )

    private fun createNearbyStoresRepository(
        single: Scope,
        it: ParametersHolder,
    ): DefaultNearbyStoresRepository = DefaultNearbyStoresRepository(
        challengeLocalDataSource = single.get<InMemoryChallengesChallengeNearbyStoresLocalDataSource>(),
        rewardLocalDataSource = single.get<InMemoryRewardNearbyStoresLocalDataSource>(),
        remoteDataSource = single.get<DefaultNearbyStoresRemoteDataSource>(),
    )

    private fun createPendingTelemetryDataSource(
        single: Scope,
        it: ParametersHolder,
    ): DefaultPendingTelemetryDataSource = DefaultPendingTelemetryDataSource(PendingTelemetrySharedDb())
}

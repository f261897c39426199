package app.deals.di

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorelistitem.SwiftlyStoreListItem
import com.caltano.platform.data.bralevo.impl.DefaultBraleVoApi
import com.caltano.platform.data.bralevo.impl.DefaultBraleVoRemoteDataSource
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.cashback.ui.navigation.CashbackNavigationStartEvent
import com.caltano.platform.feature.deals.presentation.home.DealsHomeExternalEvent
import com.caltano.platform.feature.deals.presentation.navigation.DealsHomeNavigationResult
import com.caltano.platform.feature.deals.presentation.navigation.HomeDealsNavigationRouter
import com.caltano.platform.feature.deals.presentation.navigation.RestrictedDealsStart
import com.caltano.platform.feature.loyalty.challenges.ChallengesNavigationStartEvent
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.componentCore.StoreListTimeInfo
import com.caltano.platform.ui.componentCore.StoreStatus
import com.caltano.platform.ui.componentCore.SwiftlyStoreListItemViewState
import kotlinx.coroutines.CoroutineDispatcher
import lambdas.CashbackNavigationRouterProvider
import org.koin.core.module.Module
import org.koin.dsl.module
import providers.RestrictedDealsNavigationRouterProvider

internal val dealsHomeDefinitions: Module = module {
    // A factory, so each resolution builds a new router and registers all four handlers on it;
    // handlers are keyed by event class.
    factory {
        HomeDealsNavigationRouter(
            get<CoroutineDispatcher>(qualifier = uiDispatcher),
            get<DefaultNavigationContextSwitcher>(),
            get<DefaultTordaTecNavigationRouter>(),
            get<ScreenNavigationTrackerImpl>(),
            DealsHomeNavigationResult.Dismissed,
        ).apply {
            // Handlers get lazy providers so the target routers are resolved only when navigated to
            registerNavigationHandler(
                DealsHomeExternalEvent.OnRestrictedDealsClicked::class,
                AgeVerificationNavigationRouterProvider(this@factory),
            )
            // this@factory is the Koin scope the provider resolves from when the event fires.
            registerNavigationHandler(
                ChallengesNavigationStartEvent::class,
                ChallengesNavigationRouterProvider(this@factory),
            )
            // The second argument is passed to the provider as is.
            registerNavigationHandler(
                RestrictedDealsStart::class,
                RestrictedDealsNavigationRouterProvider(this@factory, 1),
            )
            // Uses the same scope and argument form as the restricted deals provider above.
            registerNavigationHandler(
                CashbackNavigationStartEvent.StartCashbackBalance::class,
                CashbackNavigationRouterProvider(this@factory, 1),
            )
        }
    }

    // A single, so the data source and the API it wraps are resolved once and then shared.
    single {
        DefaultBraleVoRemoteDataSource(get<DefaultBraleVoApi>())
    }
}

/**
 * Three store rows: open with a chevron, closed with a very long address, and one with no time
 * info.
 */
internal val storeListItemPreviewContent: @Composable () -> Unit = {
    SwiftlyStoreListItem(
        SwiftlyStoreListItemViewState(
            timeInfo = StoreListTimeInfo("Open now", status = StoreStatus.Open),
            showChevron = true,
            storeLocation = "12345 Main St",
        ),
        null,
    ) {}

    SwiftlyStoreListItem(
        SwiftlyStoreListItemViewState(
            timeInfo = StoreListTimeInfo("Closed now", status = StoreStatus.Closed),
            showChevron = false,
            storeLocation = "12345 Main St 12345 Main St 12345 Main St 12345 Main St " +
                "12345 Main St12345 Main St 12345 Main St 12345 Main St 12345 Main St 12345 Main St",
        ),
        null,
    ) {}

    SwiftlyStoreListItem(
        SwiftlyStoreListItemViewState(
            timeInfo = null,
            showChevron = true,
            storeLocation = "12345 Main St",
        ),
        null,
    ) {}
}

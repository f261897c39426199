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
import com.caltano.platform.di.cashbackNavigationRouter
import com.caltano.platform.di.challengesNavigationRouter
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.caltano.platform.di.restrictedDealsNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Kind 0 builds the home deals router (a factory: each resolution builds a new router and
 * registers all four handlers on it; handlers are keyed by event class), 1 draws the store list
 * item preview, and any other kind builds the BraleVo remote data source (a single).
 */
internal class DealsHomeDefinitions(private val kind: Int) : (Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
    0 -> with(p1 as Scope) {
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
                AgeVerificationNavigationRouterProvider(this@with),
            )
            // Resolved from this Koin scope when the event fires.
            registerNavigationHandler(
                ChallengesNavigationStartEvent::class,
                { get<BaseNavigationRouter>(challengesNavigationRouter) },
            )
            // Resolved from this scope when the event fires, like the providers above.
            registerNavigationHandler(
                RestrictedDealsStart::class,
                { get<BaseNavigationRouter>(restrictedDealsNavigationRouter) },
            )
            // Resolves the cashback router from this scope when the event fires.
            registerNavigationHandler(
                CashbackNavigationStartEvent.StartCashbackBalance::class,
                { get<BaseNavigationRouter>(cashbackNavigationRouter) },
            )
        }
    }

    1 -> {
        JavaComposeBridge.invoke(storeListItemPreviewContent, p1 as Composer, p2 as Int)
    }
    // A single, so the data source and the API it wraps are resolved once and then shared.
    else -> with(p1 as Scope) {
        DefaultBraleVoRemoteDataSource(get<DefaultBraleVoApi>())
    }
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
            isMyStore = true,
            detail = "12345 Main St",
        ),
        Modifier,
    ) {}

    SwiftlyStoreListItem(
        SwiftlyStoreListItemViewState(
            timeInfo = StoreListTimeInfo("Closed now", status = StoreStatus.Closed),
            isMyStore = false,
            detail = "12345 Main St 12345 Main St 12345 Main St 12345 Main St " +
                "12345 Main St12345 Main St 12345 Main St 12345 Main St 12345 Main St 12345 Main St",
        ),
        Modifier,
    ) {}

    SwiftlyStoreListItem(
        SwiftlyStoreListItemViewState(
            timeInfo = null,
            isMyStore = true,
            detail = "12345 Main St",
        ),
        Modifier,
    ) {}
}

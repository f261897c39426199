/*
 * Holds a kind-indexed dispatcher that builds the interstitial ad navigation router or the BraleVo
 * repository from a Koin scope, or renders an empty full-size lazy list. The router takes its
 * dispatcher and start event through named qualifiers, and it receives its ads router as a
 * provider function over the same scope.
 */
package app.lazy.dispatch

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.data.bralevo.impl.DefaultBraleVoLocalDataSource
import com.caltano.platform.data.bralevo.impl.DefaultBraleVoRemoteDataSource
import com.caltano.platform.di.authorizedFlowStartEvent
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.domain.bralevo.repository.DefaultBraleVoRepository
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.presentation.ads.navigation.InterstitialAdNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * The LazyColumn has no items, so it only fills the available space.
 */
val fullSizeListSample: @Composable () -> Unit = {
    LazyColumn(modifier = Modifier.fillMaxSize()) { }
}

/**
 * Kind 0 builds the interstitial ad router (a factory), 1 draws the full-size list sample with the
 * caller's composer and flags, and any other kind builds the BraleVo repository (a single).
 */
class NavigationReceiptBindings(private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> with(p1 as Scope) {
            InterstitialAdNavigationRouter(
                coroutineDispatcher = get<CoroutineDispatcher>(uiDispatcher),
                navigationContextSwitcher = get<DefaultNavigationContextSwitcher>(),
                screenNavigationTracker = get<ScreenNavigationTrackerImpl>(),
                tordaTecNavigationRouter = get<DefaultTordaTecNavigationRouter>(),
                adsNavigationRouterProvider = LazyDispatchFunction(this, 0) as () -> BaseNavigationRouter,
                authorizedFlowStartEvent = get<ExternalEvent>(authorizedFlowStartEvent)
            )
        }
        // p1 must be the current Composer and p2 the Int flags.
        1 -> JavaComposeBridge.invoke(fullSizeListSample, p1 as Composer, p2 as Int)
        else -> with(p1 as Scope) {
            // Both data sources are resolved by type from the scope given in p1.
            DefaultBraleVoRepository(
                remoteDataSource = get<DefaultBraleVoRemoteDataSource>(),
                localDataSource = get<DefaultBraleVoLocalDataSource>(),
            )
        }
    }
}

package app.lazy.dispatch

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
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.dsl.module

val navigationModule = module {
    // Add InterstitialAdNavigationRouter
    factory {
        InterstitialAdNavigationRouter(
            coroutineDispatcher = get<CoroutineDispatcher>(uiDispatcher),
            navigationContextSwitcher = get<DefaultNavigationContextSwitcher>(),
            screenNavigationTracker = get<ScreenNavigationTrackerImpl>(),
            tordaTecNavigationRouter = get<DefaultTordaTecNavigationRouter>(),
            adsNavigationRouterProvider = LazyDispatchFunction(this, 0),
            authorizedFlowStartEvent = get<ExternalEvent>(authorizedFlowStartEvent)
        )
    }
}

val fullSizeListSample: @Composable () -> Unit = {
    LazyColumn(modifier = Modifier.fillMaxSize()) { }
}

val braleVoModule = module {
    // One repository is shared by every caller.
    single {
        DefaultBraleVoRepository(
            remoteDataSource = get<DefaultBraleVoRemoteDataSource>(),
            localDataSource = get<DefaultBraleVoLocalDataSource>(),
        )
    }
}

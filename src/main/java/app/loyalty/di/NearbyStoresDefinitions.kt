package app.loyalty.di

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.loyalty.nearbystores.DefaultNearbyStoresInteractor
import com.caltano.platform.domain.storelocator.CurrentLocationInteractor
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.loyalty.nearbystores.DefaultCurrentLocationNearbyStoresViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.dsl.ModuleDeclaration

internal val supportNearbyStoresDi: ModuleDeclaration = {
    factory {
        // The viewModelDispatcher qualifier picks that one CoroutineDispatcher binding out of
        // those registered.
        DefaultCurrentLocationNearbyStoresViewModel(
            singleThreadDispatcher = get<CoroutineDispatcher>(viewModelDispatcher),
            viewModelDependencies = get<ViewModelDependencies>(),
            nearbyStoresInteractor = get<DefaultNearbyStoresInteractor>(),
            currentLocationInteractor = get<CurrentLocationInteractor>(),
        )
    }
}

/**
 * Both strings are passed to SingleBanner.create in the order given, so callers must keep the
 * argument order.
 */
internal val singleBannerPlacement = { first: String, second: String ->
    SwiftlyAdPlacementViewState.SingleBanner.create(first, second)
}

internal fun Modifier.shimmerBrush(brush: Brush): Modifier =
    drawWithContent {
        // Content is drawn first, so the brush rect paints over it. Reversing these two calls
        // would hide the shimmer beneath the content.
        drawContent()
        drawRect(brush = brush)
    }

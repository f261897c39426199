/*
 * Supplies a Koin declaration binding the current-location nearby-stores view model, plus two
 * small UI helpers: a two-String callback that does nothing and a Modifier that paints a brush
 * over drawn content.
 */
package app.loyalty.di

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.loyalty.nearbystores.DefaultNearbyStoresInteractor
import com.caltano.platform.domain.storelocator.CurrentLocationInteractor
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.nearbystores.DefaultCurrentLocationNearbyStoresViewModel
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.dsl.ModuleDeclaration

/**
 * A plain lambda rather than a createArchitectureDi result, so its factory is registered directly
 * in whichever module applies it.
 */
internal val supportNearbyStoresDi: ModuleDeclaration = {
    // Bound by the interface that the reward and challenge details take.
    factory<NearbyStoresViewModel<*>> {
        // Requests for the concrete DefaultCurrentLocationNearbyStoresViewModel type would not
        // match this binding; callers must ask for NearbyStoresViewModel<*>.
        DefaultCurrentLocationNearbyStoresViewModel(
            singleThreadDispatcher = get<CoroutineDispatcher>(viewModelDispatcher),
            viewModelDependencies = get<ViewModelDependencies>(),
            nearbyStoresInteractor = get<DefaultNearbyStoresInteractor>(),
            currentLocationInteractor = get<CurrentLocationInteractor>(),
        )
    }
}

/**
 * The single banner's default two-String load callback: it ignores both strings.
 */
internal val singleBannerPlacement: (String, String) -> Unit = { _, _ -> }

internal fun Modifier.shimmerBrush(brush: Brush): Modifier =
    drawWithContent {
        // Content is drawn first, so the rectangle drawn next lies on top of it. Swapping the two
        // calls would hide the brush beneath the content.
        drawContent()
        // With no size given, drawRect fills the whole drawing area, so the brush covers the full
        // bounds.
        drawRect(brush = brush)
    }

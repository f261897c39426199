/*
 * Builds a DefaultBannerListViewModel from a Koin scope and wraps the address card preview. The
 * factory resolves a dispatcher under the uiDispatcher qualifier plus three unqualified
 * dependencies, then hands all four to the constructor. The preview class passes 0 and the current
 * composer straight to the preview function.
 */
package app.samples

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyaddresscard.SwiftlyAddressCardPreviewKt
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.domain.federatedcontent.impl.DefaultFederatedContentInteractor
import com.caltano.platform.feature.bannerlist.presentation.DefaultBannerListResourceProviderManager
import com.caltano.platform.feature.bannerlist.presentation.DefaultBannerListViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MapFactories2 : Function2<Scope, ParametersHolder, DefaultBannerListViewModel> {
    
    /**
     * The ParametersHolder is never read, so every input comes from the scope, and each Koin get
     * throws if no matching definition exists.
     */
    override fun invoke(scope: Scope, id: ParametersHolder): DefaultBannerListViewModel {
val dispatcher = scope.get<CoroutineDispatcher>(uiDispatcher)
        val dependencies = scope.get<ViewModelDependencies>()
        val manager = scope.get<DefaultBannerListResourceProviderManager>()
        val interactor = scope.get<DefaultFederatedContentInteractor>()

// The constructor order differs from the local order: the interactor comes before the manager.
return DefaultBannerListViewModel(
            dispatcher,
            dependencies,
            interactor,
            manager,
        )
    }
}

class SwiftlyAddressCardPreviewLambda10 {
    
    @Composable
    operator fun invoke() {
SwiftlyAddressCardPreviewKt.SwiftlyAddressCardPreview(0, currentComposer)
    }
}

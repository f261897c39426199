package app.samples

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorelocator.SwiftlyStoreLocator
import com.caltano.platform.domain.bannerlist.DefaultBannerListFeatureInteractor
import com.caltano.platform.feature.core.bannerlist.koin.QualifiersKt.bannerListInteractorSetQualifier
import com.caltano.platform.ui.componentCore.SwiftlyStoreLocatorViewState
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Renders all four locator states in a row, each with its default values.
 */
val StoreLocatorSample: @Composable () -> Unit = {
    SwiftlyStoreLocator(SwiftlyStoreLocatorViewState.SelectStore())
    SwiftlyStoreLocator(SwiftlyStoreLocatorViewState.MyStore())
    SwiftlyStoreLocator(SwiftlyStoreLocatorViewState.Loading())
    SwiftlyStoreLocator(SwiftlyStoreLocatorViewState.OtherStore())
}

/**
 * Koin definition run with the scope as receiver. Each run builds a new interactor with no
 * constructor arguments.
 */
val bannerListFeatureInteractorDefinition: Scope.(ParametersHolder) -> DefaultBannerListFeatureInteractor = {
    // The interactor set is resolved from the scope but not handed to the interactor
    val bannerListInteractors: Set<Any?> = getSet(bannerListInteractorSetQualifier)
    DefaultBannerListFeatureInteractor()
}

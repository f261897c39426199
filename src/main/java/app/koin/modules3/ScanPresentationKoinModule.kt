/*
 * Registers the scan presentation definitions on the Koin module it is invoked with. These are
 * three view model factories, a BaseNavigationRouter factory under the scanNavigationRouter
 * qualifier built by NavigationAndCouponsFactory case 0, and two handler singletons created
 * eagerly. Through Koin's reified type parameter, each cast to Definition<T> fixes the class that
 * definition is registered under.
 */
package app.koin.modules3

import app.di.CameraAndCouponDetailsDefinition
import app.di.ImageResolverAndCouponCategoryDefinition
import app.di.ScannerAndCouponCategoryCompositeDefinition
import com.caltano.platform.di.navigationContextHandlers
import com.caltano.platform.di.tordaTecHandler
import com.caltano.platform.di.scanNavigationRouter
import com.caltano.platform.feature.scan.presentation.koin.ScanNavigationContextHandlerFactory
import com.caltano.platform.feature.scan.presentation.koin.ScanTordaTecHandlerFactory
import com.caltano.platform.feature.scan.presentation.navigation.ScanNavigationContextHandler
import com.caltano.platform.feature.scan.presentation.navigation.ScanTordaTecHandler
import com.caltano.platform.feature.scan.presentation.permission.CameraPermissionViewModel
import com.caltano.platform.feature.scan.presentation.scanner.ScannerViewModel
import com.caltano.platform.feature.scan.presentation.screen.ScannerScreenViewModel
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.definition.Definition
import org.koin.core.module.Module

class ScanPresentationKoinModule : (Module) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Module) {
        // A factory definition builds a new instance on each request. The generic cast is
        // unchecked, so a definition whose result is not this type only fails where the instance
        // is used.
        module.factory(definition = CameraAndCouponDetailsDefinition(1) as Definition<CameraPermissionViewModel>)
        module.factory(definition = ImageResolverAndCouponCategoryDefinition(1, 0) as Definition<ScannerViewModel>)
        module.factory(definition = ScannerAndCouponCategoryCompositeDefinition(1) as Definition<ScannerScreenViewModel>)
        // Only lookups that name the scanNavigationRouter qualifier reach this definition. Because
        // it is a factory, each lookup gets a fresh ScanNavigationRouter with its product-details
        // handler registered again.
        module.factory(
            qualifier = scanNavigationRouter,
            definition = NavigationAndCouponsFactory(0, 0) as Definition<BaseNavigationRouter>,
        )
        // Each handler is created when Koin starts, so that it joins its set of handlers.
        module.single(
            createdAtStart = true,
            definition = ScanNavigationContextHandlerFactory(
                navigationContextHandlers,
            ) as Definition<ScanNavigationContextHandler>,
        )
        module.single(
            createdAtStart = true,
            definition = ScanTordaTecHandlerFactory(
                tordaTecHandler,
            ) as Definition<ScanTordaTecHandler>,
        )
    }
}

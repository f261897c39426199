/*
 * Pairs a Koin module extension, which registers the five flyer screen view models, with two text
 * callbacks. One callback ignores its input, and the other logs a fixed debug line. Each
 * registration binds a view model type to a factory from the flyers DI package, and Koin calls
 * that factory when it needs to create the view model.
 */
package app.samples

import app.flyers.di.FlyersListViewModelFactory
import app.flyers.di.FullscreenFlyerViewModelFactory
import app.flyers.di.SwiftlyFlyerScreenViewModelFactory
import app.flyers.di.ViewAllCouponsViewModelFactory
import app.flyers.di.ViewAllProductsViewModelFactory
import com.caltano.platform.flyers.presentation.allcoupons.AndroidViewAllCouponsViewModel
import com.caltano.platform.flyers.presentation.allproducts.AndroidViewAllProductsViewModel
import com.caltano.platform.flyers.presentation.details.AndroidSwiftlyFlyerScreenViewModel
import com.caltano.platform.flyers.presentation.fullscreen.AndroidFullscreenFlyerViewModel
import com.caltano.platform.flyers.presentation.list.AndroidFlyersListViewModel
import com.caltano.platform.util.slog
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel

internal class FlyersDemoHandler {
    // No-op text handler.
    fun ignoreText(text: String) {
    }

    /**
     * This is a member extension, so it needs both a FlyersDemoHandler and a Module as receivers,
     * for example with(handler) { flyersModule() } inside a module block.
     */
    fun Module.flyersModule() {
        // Each line ties exactly one view model type to its own factory instance, which is created
        // when this function runs.
        viewModel<AndroidFlyersListViewModel>(definition = FlyersListViewModelFactory())
        viewModel<AndroidSwiftlyFlyerScreenViewModel>(definition = SwiftlyFlyerScreenViewModelFactory())
        viewModel<AndroidViewAllProductsViewModel>(definition = ViewAllProductsViewModelFactory())
        viewModel<AndroidViewAllCouponsViewModel>(definition = ViewAllCouponsViewModelFactory())
        viewModel<AndroidFullscreenFlyerViewModel>(definition = FullscreenFlyerViewModelFactory())
    }

    /**
     * The text argument is ignored, so every tap writes the same message through slog at debug
     * level.
     */
    fun logTap(text: String) {
        slog.d("did tap")
    }
}

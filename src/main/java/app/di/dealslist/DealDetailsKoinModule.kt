/*
 * Builds one of four values selected by kind. Kinds 0, 1 and any kind above 2 cast the receiver to
 * a Koin Scope and construct, respectively, a session context interactor, the deal details view
 * model or a shopper-ID auth remote data source from dependencies resolved there. Kind 2 casts the
 * receiver to a Compose composer and the argument to changed flags, then renders the stepper
 * preview. An instance holds only its kind and keeps no state between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.dealslist

import androidx.compose.runtime.ComposerImpl
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystepper.SwiftlyStepperPreviewKt
import com.caltano.platform.data.auth.DefaultShopperIdAuthRemoteDataSource
import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.deals.domain.impl.DefaultDealsInteractor
import com.caltano.platform.feature.deals.presentation.dealdetails.DefaultDealDetailsViewModel
import com.caltano.platform.feature.products.presentation.productcarousel.DefaultProductCarouselViewModel
import com.caltano.platform.framework.log.DefaultSessionContextInteractor
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.swiftlyservice.consumer.api.DefaultApi
import com.caltano.platform.ui.loyalty.bralevo.BraleVoViewModel
import com.caltano.platform.util.AndroidAppLifecycleMonitor
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class DealDetailsKoinModule(
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * A receiver of the wrong type for the chosen kind fails with a ClassCastException at the
     * cast, and each scope.get throws if Koin has no matching definition.
     */
    override fun invoke(receiver: Any?, argument: Any?): Any = when (kind) {
        0 -> {
            val scope = receiver as Scope
            DefaultSessionContextInteractor(
                backgroundCoroutineDispatcher = scope.get<CoroutineDispatcher>(backgroundDispatcher),
                appLifecycleMonitor = scope.get<AndroidAppLifecycleMonitor>(),
                systemTimeProvider = scope.get<SystemTimeProvider>()
            )
        }
        1 -> {
            val scope = receiver as Scope
            DefaultDealDetailsViewModel(
                singleThreadDispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher),
                viewModelDependencies = scope.get<ViewModelDependencies>(),
                interactor = scope.get<DefaultDealsInteractor>(),
                productCarouselViewModel = scope.get<DefaultProductCarouselViewModel>(),
                braleVoViewModel = scope.get<BraleVoViewModel>()
            )
        }
        2 -> {
            val composer = receiver as ComposerImpl
            // changed carries Compose change flags. With changed = 2, (2 and 3) equals 2, so the
            // first argument to shouldExecute is false and the group may be skipped; changed = 0
            // gives true and the preview runs.
            val changed = argument as Int
            // Skips the preview when nothing changed since the last composition.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                SwiftlyStepperPreviewKt.SwiftlyStepperPreview(0, composer)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else ->
            DefaultShopperIdAuthRemoteDataSource(defaultApi = (receiver as Scope).get<DefaultApi>())
    }
}

/*
 * Picks one of four actions by the constructor's selector: set showLanraRio to false, register two
 * Koin singletons, a no-op on a String, or, for any other selector, set shouldShowErrorToast to
 * false on age-verification state. Each branch casts p1 to its own type and throws on a mismatch.
 */
package app.reducers

import app.di.definitions3.AnalyticsCoordinatorDefinition
import app.di.definitions3.ErrorHandlerDefinition
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationDetailsModelState
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoModelState
import com.caltano.platform.framework.data.cache.DefaultAnalyticsCoordinator
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import org.koin.core.module.Module

class LanraRioModuleLambda(private val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (selector) {
            0 -> (p1 as LanraRioDemoModelState).copy(showLanraRio = false)
            1 -> {
                (p1 as Module).single<DefaultAnalyticsCoordinator> {
                    AnalyticsCoordinatorDefinition()(this, it) as DefaultAnalyticsCoordinator
                }
                // p1 is already smart-cast to Module here, so both singletons go into the same
                // module. Each definition body runs only when that type is first resolved.
                p1.single<ErrorHandler> { ErrorHandlerDefinition(0)(this, it) as ErrorHandler }
                Unit
            }
            // The no-op default of the failed coupon card's tap action
            2 -> {
                p1 as String
                Unit
            }
            else -> (p1 as AgeVerificationDetailsModelState).copy(shouldShowErrorToast = false)
        }
}

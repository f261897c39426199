/*
 * Picks one of four actions by a fixed case index. Case 0 declares a nullable String navigation
 * argument, and cases 1 and 2 only cast the receiver to String. Any index above 2, or a negative
 * one, registers a location permission singleton in the Koin module it receives.
 */
package app.priretix.navigation

import org.koin.core.definition.Definition

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.di.home.ApiAndPermissionDefinitions
import com.caltano.platform.domain.storelocator.LocationPermission
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import org.koin.core.module.Module

class LocationPermissionModuleLambda(private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = when (caseIndex) {
        0 -> {
            (receiver as NavArgumentBuilder).apply { type = NavType.StringType; nullable = true }
            Unit
        }
        1 -> {
            receiver as String
            Unit
        }
        // The no-op default of the expired coupon card's (String) -> Unit action
        2 -> {
            receiver as String
            Unit
        }
        else -> {
            (receiver as Module).apply {
                // The cast to Definition is checked only against the erased raw type at runtime.
                // The object built with the argument 1 is registered as is, with no qualifier.
                single<LocationPermission>(null, definition = ApiAndPermissionDefinitions(1) as Definition<LocationPermission>)
            }
            Unit
        }
    }
}

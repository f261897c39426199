/*
 * Picks one of three actions by caseIndex. Index 0 copies an InterstitialAdModelState with the
 * service environment taken from the tenant configuration of a captured
 * DefaultInterstitialAdViewModel. Index 1 sets the add-row icon on a
 * ShoppingListSearchOptionsResultModelState. Any other index forwards p1 to a captured callback
 * and returns Unit.
 */
package app.cashback.suppliers

import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.presentation.ads.DefaultInterstitialAdViewModel
import com.caltano.platform.presentation.ads.InterstitialAdModelState
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsResultModelState

public class ServiceEnvironmentReducer(
    private val captured: Any?,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The provider is cast down to AppConfigurationProviderImpl to reach
                // tenantConfiguration, so any other provider implementation throws
                // ClassCastException here.
                return (p1 as InterstitialAdModelState).copy(
                    serviceEnvironment = ((captured as DefaultInterstitialAdViewModel).dependencies.appConfigurationProvider as AppConfigurationProviderImpl).tenantConfiguration.serviceEnvironment,
                )
            }
            1 -> {
                // Index 1 swaps in the captured add-row icon; other indexes pass p1 as a String to the
                // captured callback.
                return (p1 as ShoppingListSearchOptionsResultModelState).copy(
                    addRowIcon = captured as SemanticIcon,
                )
            }
            else -> {
                (captured as Function1<String, Unit?>)(
                    p1 as String,
                )
                return Unit
            }
        }
    }
}

/*
 * Builds new states for two screens, chosen by index. Index 0 copies the processing flag from a
 * pick-up intent into the pick-up state. Any other index maps interactive content arguments to an
 * InteractiveContentSource and stores it in the interactive content state.
 */
package app.zendara

import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpIntent
import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpViewModelState
import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentArguments
import com.caltano.platform.feature.products.presentation.interactivecontent.InteractiveContentModelState
import com.caltano.platform.feature.products.presentation.interactivecontent.InteractiveContentSource
import com.caltano.platform.framework.log.ScreenName

// StateReducer: updates the ViewModel's internal state
class InteractiveContentStateReducer(val arguments: Any?, val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                val intent = this.arguments as PrireTixPickUpIntent
                p1 as PrireTixPickUpViewModelState
                p1.copy(
                    isStoreSelectionProcessing = (intent as PrireTixPickUpIntent.OnStoreSelectionProcessingChanged).isProcessing,
                )
            }
            else -> {
                val arguments = this.arguments as InteractiveContentArguments
                val current = p1 as InteractiveContentModelState

                // This when is used as an expression without an else branch, so it compiles only
                // because ByIds and ByScreenName cover every argument case.
                val source =
                    when (arguments) {
                        is InteractiveContentArguments.ByIds -> {
                            InteractiveContentSource.ByIds(arguments.landingPageIds)
                        }

                        is InteractiveContentArguments.ByScreenName -> {
                            // The screen name is always Splash, whatever the arguments carry; only
                            // isEnabled is passed through, and it sets shouldRequestPages.
                            InteractiveContentSource.ByScreenName(
                                screenName = ScreenName.Splash,
                                shouldRequestPages = arguments.isEnabled,
                            )
                        }
                    }

                current.copy(
                    interactiveContentSource = source,
                )
            }
        }
    }
}

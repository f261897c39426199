/*
 * Index 0 copies an InterstitialAdModelState; any other index builds a tabs view state with p1 as
 * the selected index.
 */
package app.cashback.suppliers

import com.caltano.platform.presentation.ads.InterstitialAdModelState
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState

public class TabsStateMapper(
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Index 0 resets the loaded flag to false.
                return (p1 as InterstitialAdModelState).copy(
                    isInterstitialAdLoaded = false,
                )
            }
            else -> {
                // The tab list is always empty; p1 must be an Int, or the cast throws.
                return SwiftlyTabsViewState(availableTabs = emptyList(), selectedTabIndex = p1 as Int)
            }
        }
    }
}

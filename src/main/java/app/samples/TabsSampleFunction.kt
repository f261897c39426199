/*
 * Stacks three tab rows in a Column with Medium spacing between them. The first row is a skeleton
 * loading row, the second has two tabs with the first selected, and the third has three tabs with
 * the middle one selected. A Koin definition also resolves the repository and the shopper account
 * interactor from the scope, in constructor order.
 */
package app.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytabs.SwiftlyTabs
import com.caltano.platform.data.search.impl.DefaultSearchHistoryRepository
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.core.search.DefaultSearchHistoryInteractor
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState
import com.caltano.platform.ui.componentCore.TabInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TabsSampleFunction: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.Medium)) {
        // The trailing {} is passed by position, so it binds to the constructor parameter right
        // after skeleton. Reordering or removing the named arguments before it would change which
        // parameter it fills.
        val state = SwiftlyTabsViewState(
            id = "id",
            availableTabs = listOf(
                    TabInfo(
                        id = 0,
                        name = "Loading",
                    ),
                ),
            selectedTabIndex = 0,
            skeleton = true,
            {},
        )
        // This row shows skeleton = true with a single placeholder tab named "Loading", and index
        // 0 selects that tab.
        SwiftlyTabs(
            state = state,
        )
        // This row leaves out id, skeleton and the callback, so those take the constructor's
        // defaults; index 0 selects "Redeemed".
        SwiftlyTabs(
            state = SwiftlyTabsViewState(
                availableTabs = listOf(
                    TabInfo(
                        id = 0,
                        name = "Redeemed",
                    ),
                    TabInfo(
                        id = 1,
                        name = "Expired",
                    ),
                ),
                selectedTabIndex = 0,
            ),
        )
        // Index 1 picks the second entry of availableTabs, which is "Two".
        SwiftlyTabs(
            state = SwiftlyTabsViewState(
                availableTabs = listOf(
                    TabInfo(
                        id = 0,
                        name = "One",
                    ),
                    TabInfo(
                        id = 1,
                        name = "Two",
                    ),
                    TabInfo(
                        id = 2,
                        name = "Three",
                    ),
                ),
                selectedTabIndex = 1,
            ),
        )
    }
}

// Koin definition that builds the search history interactor from its dependencies.
internal val searchHistoryInteractorDefinition: Scope.(ParametersHolder) -> DefaultSearchHistoryInteractor = {
    DefaultSearchHistoryInteractor(
        get<DefaultSearchHistoryRepository>(),
        get<ShopperAccountInteractor>(),
    )
}

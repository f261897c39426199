/*
 * Acts as one Function2 that runs one of two bodies, chosen by arity: a back-navigation step
 * across the tab and root navigation contexts, or the search screen's list content. Every captured
 * value and argument is typed Any and cast inside its branch, so a value of the wrong type throws
 * ClassCastException at its cast.
 */
package app.deferred.bn

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.shoppinglist.actions2.HideKeyboardAction
import app.shoppinglist.ui.SearchOptionsSection
import app.shoppinglist.ui.SearchInitialLoadingItem
import app.shoppinglist.ui.SearchResultsSurface
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.compose.shoppinglist.screen.ShoppingListSearchResultItem
import com.caltano.platform.framework.compose.navigation.AppNavigationContextState
import com.caltano.platform.framework.compose.navigation.NavigationContextState
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.ui.shoppinglist.search.ShoppingListSearchScreenViewState
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsViewState
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultViewState

public class SearchNavigationLambda(
    private val capturedState: Any,
    private val capturedOptions: Any,
    private val capturedOnDismiss: Any?,
    private val capturedOnItemClick: Any,
    private val arity: Int,
) : Function2<Any, Any, Any> {
    /**
     * Arity 0 selects the back-navigation body. Any other value selects the list body, where
     * capturedState is the options state, capturedOptions the results state, capturedOnDismiss a
     * nullable keyboard controller and capturedOnItemClick a MutableState of VisibilitySpace.
     */
    override fun invoke(scope: Any, state: Any): Any = when (arity) {
        0 -> {
            val navContextState = capturedState as AppNavigationContextState
            val navConfig = capturedOptions as TabNavigationContextConfig
            val switcher = capturedOnDismiss as DefaultNavigationContextSwitcher
            val onFinished = capturedOnItemClick as () -> Unit
            (scope as NavigationEvent).javaClass
            (state as Boolean).javaClass
            // The branch below compares only the last slash-separated segment of the tab context's
            // start destination with the config's start route. For a start destination of
            // "tabs/home" and a route of "home" they match, so the root controller is popped as
            // well.
            val tabNavigationState: NavigationContextState = navContextState.tabNavigation
            val rootNavigationState: NavigationContextState = navContextState.rootNavigation
            // Going back from the tab's start route also pops the root context.
            if (tabNavigationState.startDestination.split("/").last() == navConfig.startDestination.route) {
                tabNavigationState.navController.popBackStack()
                rootNavigationState.navController.popBackStack()
                // The switcher is cleared and onFinished runs only when lastOrNull on the root
                // controller's back stack returns null after the pop.
                if (rootNavigationState.navController.currentBackStack.value.lastOrNull() == null) {
                    // Both switcher collections are cleared before onFinished runs, so the
                    // callback sees no remaining routers or contexts.
                    switcher.navigationRouters.clear()
                    switcher.contextStack.clear()
                    onFinished.invoke()
                }
            } else {
                // Only the tab controller pops here; the root controller is left as it is before
                // finishContext gets the config's context and true.
                tabNavigationState.navController.popBackStack()
                // The tab's context ended: the context under it is the top one again, and shows
                // (the tab stack holds only the start tab under the one left).
                switcher.finishContext(navConfig.navigationContext, true)
            }
            Unit
        }
        else -> {
            val searchOptions = capturedState as ShoppingListSearchOptionsViewState
            val searchResult = capturedOptions as ShoppingListSearchResultViewState
            val keyboardController = capturedOnDismiss as SoftwareKeyboardController?
            val visibility = capturedOnItemClick as MutableState<VisibilitySpace>
            val lazyListScope = scope as LazyListScope
            val screenState = state as ShoppingListSearchScreenViewState
            val hideKeyboardAction = HideKeyboardAction(keyboardController)
            if (searchOptions.showOptions) {
                lazyListScope.item {
                    SearchOptionsSection(
                        viewState = searchOptions,
                        actions = { hideKeyboardAction.invoke() }
                    )
                }
            }
            // The visibility is read once here, so the results item receives the value current at
            // this call rather than the MutableState itself.
            val resolvedVisibility = visibility.value
            // The loading check does not depend on showResults, so the loading item and the result
            // items can both be added in the same call.
            val showLoading = searchResult.commonViewState.dataLoadState ==
                LoadState.Loading(false)
            if (showLoading) {
                lazyListScope.item {
                    SearchInitialLoadingItem()
                }
            }
            // showResults adds two items in this order, the results surface and then the result
            // item, after any options and loading items.
            if (searchResult.showResults) {
                lazyListScope.item {
                    SearchResultsSurface(resultViewState = searchResult)
                }
                lazyListScope.item {
                    ShoppingListSearchResultItem(
                        state = searchResult,
                        space = resolvedVisibility,
                    )
                }
            }
            Unit
        }
    }

}

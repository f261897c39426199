/*
 * Builds the shopping-list search destination for navigation. Two optional ids are read from the
 * back-stack entry's arguments. A composable closure gets the search view model from Koin, follows
 * the result and option view states, and passes everything to SwiftlyListScreen. The list content
 * is a SearchNavigationLambda that is rebuilt whenever either view state or the keyboard
 * controller changes. One remembered VisibilitySpace state is shared by the screen modifier and
 * that lambda, and the top area is drawn by SearchListScreenContent.
 */
package app.shoppinglist.actions2

import android.os.BaseBundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavBackStackEntry
import app.deferred.bn.SearchNavigationLambda
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.modifiers.setAsVisibilityContainer
import com.caltano.platform.feature.shoppinglist.presentation.AndroidShoppingListSearchScreenViewModel
import com.caltano.platform.framework.compose.views.SwiftlyListScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.shoppinglist.search.ShoppingListSearchScreenArguments
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsViewModel
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsViewState
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultViewModel
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultViewState
import com.caltano.platform.ui.shoppinglist.search.ShoppingListSearchScreenViewState
import org.koin.androidx.compose.koinViewModel
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Holds the router, which is passed unchanged to SwiftlyListScreen on every composition.
 */
internal class `SearchScreenComposable` (
  private val `$router`: BaseNavigationRouter,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
  /**
   * Only the back-stack entry and the composer are read; the animation scope and the flags are not
   * used.
   */
  public override fun invoke(
    backStackEntry: AnimatedContentScope,
    backStackEntry_: NavBackStackEntry,
    p2: Composer?,
    p3: Int,
  ): Unit {
    // Both ids may be absent; they are read from the entry's own arguments.
    val arguments: BaseBundle? = backStackEntry_.arguments
    // A missing key or a missing bundle gives null, which later becomes an empty string in the
    // screen arguments.
    val writeInItemId: String? = arguments?.getString("WRITE_IN_ITEM_ID")
    // Example: an entry that carries only SEARCH_QUERY_ID = "milk" produces screen arguments ("",
    // "milk").
    val searchQuery: String? = backStackEntry_.arguments?.getString("SEARCH_QUERY_ID")
    // This runs inside composition, so the remembered values below belong to this call site and
    // survive recomposition.
    val content: @Composable () -> Unit = {
    val viewModel: AndroidShoppingListSearchScreenViewModel = koinViewModel()
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
    val shoppingListViewModel: AndroidShoppingListSearchScreenViewModel = viewModel
    val searchResultViewModel: ShoppingListSearchResultViewModel =
        shoppingListViewModel.shoppingListSearchResultViewModel
    val searchOptionsViewModel: ShoppingListSearchOptionsViewModel =
        shoppingListViewModel.shoppingListSearchOptionsViewModel
    val shoppingListSearchResultViewState: ShoppingListSearchResultViewState =
        searchResultViewModel.viewStateFlow.collectAsState(searchResultViewModel.viewState).value
    val shoppingListSearchOptionsViewState: ShoppingListSearchOptionsViewState =
        searchOptionsViewModel.viewStateFlow.collectAsState(searchOptionsViewModel.viewState).value
    val visibilitySpaceState: MutableState<VisibilitySpace> = remember { mutableStateOf(VisibilitySpace()) }
    val screenArguments: ShoppingListSearchScreenArguments =
        ShoppingListSearchScreenArguments(writeInItemId ?: "", searchQuery ?: "")
    val modifier: Modifier = Modifier.setAsVisibilityContainer(visibilitySpaceState.value)
    // rebuild the navigation lambda only when its inputs change
    val navigation = remember(shoppingListSearchOptionsViewState, keyboardController, shoppingListSearchResultViewState) {
      // visibilitySpaceState is not a key because it is the same remembered object on every
      // recomposition, so the lambda always reads its current value.
      SearchNavigationLambda(shoppingListSearchOptionsViewState,
          shoppingListSearchResultViewState, keyboardController, visibilitySpaceState, 1)
    }
    @Suppress("UNCHECKED_CAST")
    val navigationContent = navigation as LazyListScope.(ShoppingListSearchScreenViewState) -> Unit
    SwiftlyListScreen(viewModel, screenArguments, `$router`, modifier,
        topContent = { SearchListScreenContent(viewModel)(this, it) },
        listContent = navigationContent)
    }
    // A null composer throws here; otherwise the closure is handed to the bridge with the composer
    // and the value 1.
    JavaComposeBridge.invoke(content, p2!!, 1)
  }
}

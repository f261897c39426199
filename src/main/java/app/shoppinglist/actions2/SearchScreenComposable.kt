package app.shoppinglist.actions2

import android.os.BaseBundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.compose.support.NavArgumentsHelper
import app.compose.support.ViewModelResolver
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
import org.koin.androidx.compose.defaultExtras
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope

internal class `SearchScreenComposable` (
  private val `$router`: BaseNavigationRouter,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
  public override fun invoke(
    backStackEntry: AnimatedContentScope,
    backStackEntry_: NavBackStackEntry,
    p2: Composer?,
    p3: Int,
  ): Unit {
    // Both ids may be absent. The write-in id is read through the helper, but the query is read
    // straight from the entry's own arguments.
    val arguments: BaseBundle? = NavArgumentsHelper.getBackStackArguments(p3, backStackEntry,
        "\$this\$composable", backStackEntry_, "backStackEntry")
    val writeInItemId: String? = arguments?.getString("WRITE_IN_ITEM_ID")
    val searchQuery: String? = backStackEntry_.arguments?.getString("SEARCH_QUERY_ID")
    val `$composer`: Composer = p2 as Composer
    // the resolver closes this group
    `$composer`.startReplaceableGroup(-1614864554)
    // Fails with IllegalStateException when the composition provides no owner, rather than passing
    // null into the resolver.
    val viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
      "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val extras: CreationExtras = defaultExtras(viewModelStoreOwner, `$composer`)
    val scope: Scope = currentKoinScope(`$composer`)
    val viewModel: AndroidShoppingListSearchScreenViewModel =
        ViewModelResolver.resolveViewModel(viewModelStoreOwner,
        AndroidShoppingListSearchScreenViewModel::class, extras, scope, `$composer`)
        as AndroidShoppingListSearchScreenViewModel
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
    val shoppingListViewModel: AndroidShoppingListSearchScreenViewModel = viewModel
    val searchResultViewModel: ShoppingListSearchResultViewModel =
        shoppingListViewModel.shoppingListSearchResultViewModel
    val searchOptionsViewModel: ShoppingListSearchOptionsViewModel =
        shoppingListViewModel.shoppingListSearchOptionsViewModel
    val shoppingListSearchResultViewState: ShoppingListSearchResultViewState =
        searchResultViewModel.viewStateFlow.collectAsState(searchResultViewModel.viewState, null,
        `$composer`, 0, 2).value
    val shoppingListSearchOptionsViewState: ShoppingListSearchOptionsViewState =
        searchOptionsViewModel.viewStateFlow.collectAsState(searchOptionsViewModel.viewState, null,
        `$composer`, 0, 2).value
    // Created on the first composition only. Later recompositions get the same MutableState back,
    // so visibility changes survive.
    var rememberedVisibility: Any? = `$composer`.rememberedValue()
    if (rememberedVisibility === Composer.Empty) {
      rememberedVisibility = mutableStateOf(VisibilitySpace())
      `$composer`.updateRememberedValue(rememberedVisibility)
    }
    @Suppress("UNCHECKED_CAST")
    val visibilitySpaceState: MutableState<VisibilitySpace> =
        rememberedVisibility as MutableState<VisibilitySpace>
    // Missing arguments become empty strings, so the arguments object never holds null.
    val screenArguments: ShoppingListSearchScreenArguments =
        ShoppingListSearchScreenArguments(writeInItemId ?: "", searchQuery ?: "")
    val modifier: Modifier = Modifier.setAsVisibilityContainer(visibilitySpaceState.value)
    // The key must stay fixed and unique here, or the remembered lambda is not found again on
    // recomposition.
    val content: ComposableLambdaImpl = rememberComposableLambda(-2039847749,
        SearchListScreenContent(viewModel), `$composer`)
    // rebuild the navigation lambda only when its inputs change
    val invalid: Boolean = `$composer`.changedInstance(shoppingListSearchOptionsViewState) or
        // `or` rather than `||` makes all three checks run, so each one updates its own slot even
        // when an earlier one already reports a change. The view states are compared by identity,
        // so a new but equal instance still counts as changed. The controller is compared with
        // equals.
        `$composer`.changed(keyboardController) or
        `$composer`.changedInstance(shoppingListSearchResultViewState)
    var navigation: Any? = `$composer`.rememberedValue()
    if (invalid || navigation === Composer.Empty) {
      navigation = SearchNavigationLambda(shoppingListSearchOptionsViewState,
          shoppingListSearchResultViewState, keyboardController, visibilitySpaceState, 1)
      `$composer`.updateRememberedValue(navigation)
    }
    @Suppress("UNCHECKED_CAST")
    val navigationContent: Function2<Composer?, Int, Unit> =
        navigation as Function2<Composer?, Int, Unit>
    SwiftlyListScreen(viewModel, screenArguments, `$router`, modifier, 0L, null,
        0.0f, content, null, null, navigationContent, `$composer`, 100663296, 0, 1776)
  }
}

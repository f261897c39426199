/*
 * Registers the products feature's Koin bindings, plus a few standalone function values.
 * productsModule maps each products view-model interface to a way of building it: an inline
 * constructor call, an alias to a concrete Default type, or a prebuilt factory object cast to
 * Koin's Definition type. All bindings except the eager handler single are factories, so each
 * lookup builds a new object unless an aliased concrete type is itself shared. The top-level
 * lambdas hold no state and can be called in any order.
 */
package koinmodules

import androidx.compose.ui.text.style.BaselineShift
import com.caltano.platform.di.productsNavigationRouter
import com.caltano.platform.di.tordaTecHandler
import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.CategoryItemListScreenViewModel
import com.caltano.platform.feature.products.presentation.categorylist.CategoryListViewModel
import com.caltano.platform.feature.products.presentation.categorymenuscreen.CategoryMenuScreenViewModel
import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewViewModel
import com.caltano.platform.feature.products.presentation.koin.ProductsTordaTecHandlerSingle
import com.caltano.platform.feature.products.presentation.navigation.ProductsTordaTecHandler
import com.caltano.platform.feature.products.presentation.onsaleforyou.OnSaleForYouViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.productlist.ProductListViewModel
import com.caltano.platform.feature.products.presentation.search.SearchViewModel
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryViewModel
import com.caltano.platform.feature.products.presentation.searchscreen.SearchScreenViewModel
import com.caltano.platform.feature.products.presentation.subcategorylist.SubcategoryListViewModel
import com.caltano.platform.feature.products.presentation.topcategories.TopCategoriesViewModel
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.loyalty.rewards.list.RewardListModelState
import com.caltano.platform.flyers.presentation.allproducts.ViewAllProductsModelState
import app.di.factories.CategoryItemListModelFactory
import app.di.factories.CategoryListModelFactory
import app.di.factories.CategoryPreviewModelFactory
import app.di.factories.OnSaleForYouModelFactory
import app.di.factories.ProductListModelFactory
import app.di.factories.ProductsNavigationRouterDefinition
import app.di.factories.SearchFactoryLambda
import app.di.factories.SearchModelFactory
import app.di.factories.TopCategoriesModelFactory
import app.swipeable.ProductsModuleLambda
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.products.presentation.categorymenuscreen.DefaultCategoryMenuScreenViewModel
import com.caltano.platform.feature.products.presentation.interactivecontent.DefaultInteractiveContentViewModel
import com.caltano.platform.feature.products.presentation.productcomponent.DefaultProductComponentViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.DefaultProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.searchhistory.DefaultSearchHistoryViewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Ignores its argument and returns Unit, for callers that need a String handler but have nothing
 * to do with the value.
 */
public val noOpStringHandler: (String) -> Unit = { }

/**
 * Nothing is built when the module is created; instances come from these bindings only once a Koin
 * application loads the module and code resolves them.
 */
public val productsModule: Module = module {

    // The definition captures the routing link handler qualifier; the single itself is unqualified
    single<ProductsTordaTecHandler>(createdAtStart = true, definition = ProductsTordaTecHandlerSingle(tordaTecHandler))

    // Each lookup builds a new view model from its dependencies, resolved in the current scope at
    // that moment.
    factory<ProductDetailsScreenViewModel> {
        // Only couponsAndRebatesListViewModel is optional: getOrNull passes null when no binding
        // exists, while every plain get throws if its type cannot be resolved; the dispatcher is
        // looked up under the viewModelDispatcher qualifier.
        DefaultProductDetailsScreenViewModel(
            productsInteractor = get(),
            productComponentViewModel = get(),
            couponsAndRebatesListViewModel = getOrNull(),
            usersCurrentStoreViewModel = get(),
            singleThreadDispatcher = get(viewModelDispatcher),
            viewModelDependencies = get(),
            userHomeStoreInteractor = get(),
            tordaTecFactoryService = get(),
        )
    }

    // This alias works only if DefaultCategoryMenuScreenViewModel has its own binding in a loaded
    // module, and its lifetime follows that binding, so a shared concrete instance stays shared
    // despite factory here.
    factory<CategoryMenuScreenViewModel> { get<DefaultCategoryMenuScreenViewModel>() }

    // The cast lets Koin call the factory object as a Definition, meaning a Scope receiver
    // function that takes the ParametersHolder and returns the view model.
    factory<CategoryListViewModel>(definition = CategoryListModelFactory(0) as Definition<CategoryListViewModel>)

    factory<ProductListViewModel>(definition = ProductListModelFactory(0) as Definition<ProductListViewModel>)

    factory<CategoryPreviewViewModel>(definition = CategoryPreviewModelFactory() as Definition<CategoryPreviewViewModel>)

    factory<CategoryItemListScreenViewModel>(definition = CategoryItemListModelFactory(0) as Definition<CategoryItemListScreenViewModel>)

    // Uses the same Definition cast as its neighbors, with ProductsModuleLambda as the factory
    // object.
    factory<SubcategoryListViewModel>(definition = ProductsModuleLambda(1, 0.toByte()) as Definition<SubcategoryListViewModel>)

    factory<SearchScreenViewModel>(definition = SearchFactoryLambda(0) as Definition<SearchScreenViewModel>)

    // As with the other aliases, a DefaultSearchHistoryViewModel binding must be resolvable, or
    // this lookup fails.
    factory<SearchHistoryViewModel> { get<DefaultSearchHistoryViewModel>() }

    factory<SearchViewModel>(definition = SearchModelFactory(0) as Definition<SearchViewModel>)

    // Bound under the productsNavigationRouter qualifier, so only requests that pass that
    // qualifier reach this router; an unqualified BaseNavigationRouter request does not match it.
    factory<BaseNavigationRouter>(productsNavigationRouter, definition = ProductsNavigationRouterDefinition() as Definition<BaseNavigationRouter>)

    factory<TopCategoriesViewModel>(definition = TopCategoriesModelFactory() as Definition<TopCategoriesViewModel>)

    factory<OnSaleForYouViewModel>(definition = OnSaleForYouModelFactory(0) as Definition<OnSaleForYouViewModel>)

    factory<InteractiveContentViewModel> { get<DefaultInteractiveContentViewModel>() }

    // Also resolved when a DefaultProductDetailsScreenViewModel is built, so its binding decides
    // what that view model receives.
    factory<ProductComponentViewModel> { get<DefaultProductComponentViewModel>() }
}

// Copies the state with every property at its default value
public val viewAllProductsStateReset: (ViewAllProductsModelState) -> ViewAllProductsModelState = { state -> state.copy() }

// Copies the state with every property at its default value
internal val rewardListStateReset: (RewardListModelState) -> RewardListModelState = { state -> state.copy() }

/**
 * Wraps the float as a baseline shift, a fraction of the font size, where positive raises the
 * text; for example, 0.5f gives the same shift as BaselineShift.Superscript and -0.5f the same as
 * BaselineShift.Subscript.
 */
public val baselineShiftFromFloat: (Float) -> BaselineShift = { value -> BaselineShift(value) }

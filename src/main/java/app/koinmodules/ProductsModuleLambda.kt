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
import com.caltano.platform.feature.products.presentation.productcarousel.DefaultProductCarouselViewModel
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
import definitions.ProductDetailsScreenFactory
import app.di.factories.CategoryItemListModelFactory
import app.di.factories.CategoryListModelFactory
import app.di.factories.CategoryMenuViewModelDefinition
import app.di.factories.CategoryPreviewModelFactory
import app.di.factories.InteractiveContentViewModelDefinition
import app.di.factories.OnSaleForYouModelFactory
import app.di.factories.ProductCarouselViewModelDefinition
import app.di.factories.ProductComponentModule
import app.di.factories.ProductListModelFactory
import app.di.factories.ProductsNavigationRouterDefinition
import app.di.factories.SearchFactoryLambda
import app.di.factories.SearchHistoryDefinition
import app.di.factories.SearchModelFactory
import app.di.factories.TopCategoriesModelFactory
import lambdas.SubcategoryListViewModelDefinition
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Ignores its argument and does nothing, whatever the string, including an empty one.
 */
public val noOpStringHandler: (String) -> Unit = { }

/**
 * Every view model here is a factory, so each request builds a new instance. Only the routing link
 * handler is a single, shared by all its users. Each type appears once with one qualifier, so
 * lookups never have to choose between definitions.
 */
public val productsModule: Module = module {

    // The definition captures the routing link handler qualifier; the single itself is unqualified
    single<ProductsTordaTecHandler>(definition = ProductsTordaTecHandlerSingle(tordaTecHandler))

    factory<ProductDetailsScreenViewModel>(definition = ProductDetailsScreenFactory(1))

    factory<DefaultProductCarouselViewModel>(definition = ProductCarouselViewModelDefinition())

    factory<CategoryMenuScreenViewModel>(definition = CategoryMenuViewModelDefinition(0))

    factory<CategoryListViewModel>(definition = CategoryListModelFactory(0))

    factory<ProductListViewModel>(definition = ProductListModelFactory(0))

    factory<CategoryPreviewViewModel>(definition = CategoryPreviewModelFactory())

    factory<CategoryItemListScreenViewModel>(definition = CategoryItemListModelFactory(0))

    factory<SubcategoryListViewModel>(definition = SubcategoryListViewModelDefinition(1, 0.toByte()))

    factory<SearchScreenViewModel>(definition = SearchFactoryLambda(0))

    factory<SearchHistoryViewModel>(definition = SearchHistoryDefinition(0))

    factory<SearchViewModel>(definition = SearchModelFactory(0))

    // The first argument is the qualifier, so this router resolves only when callers ask for
    // BaseNavigationRouter with productsNavigationRouter. A plain unqualified lookup of
    // BaseNavigationRouter does not match this definition.
    factory<BaseNavigationRouter>(productsNavigationRouter, definition = ProductsNavigationRouterDefinition())

    factory<TopCategoriesViewModel>(definition = TopCategoriesModelFactory())

    factory<OnSaleForYouViewModel>(definition = OnSaleForYouModelFactory(0))

    factory<InteractiveContentViewModel>(definition = InteractiveContentViewModelDefinition())

    factory<ProductComponentViewModel>(definition = ProductComponentModule(0))
}

// Copies the state with every property at its default value
public val viewAllProductsStateReset: (ViewAllProductsModelState) -> ViewAllProductsModelState = { state -> state.copy() }

// Copies the state with every property at its default value
public val rewardListStateReset: (RewardListModelState) -> RewardListModelState = { state -> state.copy() }

/**
 * The float is the shift as a multiple of the font size, with positive values moving text up. For
 * example, 0.5f gives the same shift as BaselineShift.Superscript, -0.5f the same as Subscript,
 * and 0f no shift.
 */
public val baselineShiftFromFloat: (Float) -> BaselineShift = { value -> BaselineShift(value) }

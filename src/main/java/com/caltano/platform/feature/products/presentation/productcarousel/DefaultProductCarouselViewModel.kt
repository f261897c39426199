/*
 * Drives a product carousel screen: the UPC list comes in as arguments on attach and later through
 * UpcsChanged intents, and loadData fetches a product for the first UPC only through
 * ProductsInteractor and stores it in model state. mapViewState turns the stored products into
 * DisplayedProduct items, using the private toPresentationPricing extension to pick a pricing
 * template and error for each. The UPC list has to be in state before any load, because loadData
 * reads it from modelState rather than taking it as a parameter.
 */
package com.caltano.platform.feature.products.presentation.productcarousel

import com.caltano.platform.feature.core.products.ProductsInteractor
import com.caltano.platform.feature.core.products.model.Pricing
import com.caltano.platform.feature.core.products.model.PricingError
import com.caltano.platform.feature.core.products.model.PricingTemplate
import com.caltano.platform.feature.products.presentation.model.DisplayedPricing
import com.caltano.platform.feature.products.presentation.model.DisplayedPricingData
import com.caltano.platform.feature.products.presentation.model.DisplayedPricingError
import com.caltano.platform.feature.products.presentation.model.DisplayedPricingTemplate
import com.caltano.platform.feature.products.presentation.model.DisplayedProduct
import com.caltano.platform.feature.products.presentation.model.DisplayedPromotionDetails
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import kotlinx.coroutines.CoroutineDispatcher

public class DefaultProductCarouselViewModel(
    private val productsInteractor: ProductsInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<ProductCarouselModelState, ProductCarouselArguments, ProductCarouselIntent, ProductCarouselViewState, ExternalEvent>(
    singleThreadDispatcher, ProductCarouselModelStateFactory, viewModelDependencies,
) {

    suspend fun onDataLoaded() = Unit

    suspend fun onDataLoadError() = Unit

    suspend fun onDataCleared() = Unit

    override fun onAttached(args: ProductCarouselArguments) {
        super.onAttached(args)
        // loadData reads productsUpcs from modelState, so the argument list has to be stored here
        // before any load runs.
        updateState { copy(productsUpcs = args.productUpcs) }
    }

    override suspend fun handleIntent(state: ProductCarouselModelState, intent: ProductCarouselIntent) {
        when (val carouselIntent = intent) {
            is ProductCarouselIntent.UpcsChanged -> updateStateAfter({
                // The new list is stored in the first block and reloadData runs in the second,
                // because the reload reaches loadData, which reads productsUpcs from state.
                copy(productsUpcs = carouselIntent.upcs)
            }) {
                reloadData()
            }
        }
    }

    /**
     * Loads the product for the first UPC of the current state and stores it in the state.
     * Succeeds without loading anything when there are no UPCs.
     */
    override suspend fun loadData(forceReload: Boolean): Outcome<*, *> {
        // An empty list succeeds without calling the interactor, and products keeps whatever it
        // held before.
        if (modelState.productsUpcs.isEmpty()) {
            return Outcome.Success(Unit)
        }
        // Only the first UPC is fetched: ["A", "B"] loads "A" and sets products to a one-item
        // list. On failure the state is left unchanged and the failed Outcome is returned to the
        // caller.
        return productsInteractor.getProductByBarcode(modelState.productsUpcs.firstOrNull().orEmpty()).doOnSuccess { product ->
            updateState { copy(products = listOf(product)) }
        }
    }

    /**
     * Takes a strongly typed [ModelState] and maps it to a [ViewState].
     *
     * Each product of the state is mapped to a displayed product, alongside the common view state.
     */
    override fun mapViewState(currentState: ProductCarouselModelState): ProductCarouselViewState {
        val carouselState = currentState

        // Each product becomes one DisplayedProduct. images holds only the primary image, and
        // eligibilityCriteria becomes the criteria names, or null when the product has none.
        val products = carouselState.products.map { product ->
            DisplayedProduct(
                id = product.id,
                productFlag = product.flag,
                images = listOf(product.primaryImage),
                brand = product.brand,
                name = product.name,
                hasCoupons = product.hasCoupons,
                pricing = product.pricing.toPresentationPricing(),
                description = product.description,
                aisle = product.aisle,
                eligibilityCriteria = product.eligibilityCriteria?.map { it.name }
            )
        }

        // The shared loading and error state is mapped separately from the products, with
        // stringProvider supplying its texts.
        val commonViewState = mapCommonState(carouselState, viewModelDependencies.stringProvider)
        // isStoreSelected is not passed, so it keeps its default of false.
        return ProductCarouselViewState(
            commonViewState = commonViewState,
            products = ArrayList(products)
        )
    }
}

/**
 * Maps domain pricing to its displayed form, picking the template used to show it.
 */
private fun Pricing.toPresentationPricing(): DisplayedPricing = when (this) {
    is Pricing.Data -> {
        // Destructuring takes the promotion's first three components in order. A null promotion
        // gives null details.
        val promotionDetails = data.promotion?.let { (title, description, expiration) ->
            DisplayedPromotionDetails(title, description, expiration)
        }
        // Most domain templates map to the template of the same name, but Unavailable is shown
        // with the Text template.
        val template = when (data.template) {
            PricingTemplate.NewPrice -> DisplayedPricingTemplate.NewPrice
            PricingTemplate.OnPromo -> DisplayedPricingTemplate.OnPromo
            PricingTemplate.RegPrice -> DisplayedPricingTemplate.RegPrice
            PricingTemplate.StackedNewPrice -> DisplayedPricingTemplate.StackedNewPrice
            PricingTemplate.Text -> DisplayedPricingTemplate.Text
            PricingTemplate.Unavailable -> DisplayedPricingTemplate.Text
        }
        // Successful pricing carries no error, only price and promotion.
        DisplayedPricing(null, DisplayedPricingData(data.price, promotionDetails), template)
    }
    is Pricing.Error -> {
        // DisabledPricing and StoreNotSelected keep their own display errors, and every other
        // error becomes Unavailable.
        val displayedError = when (error) {
            PricingError.DisabledPricing -> DisplayedPricingError.DisabledPricing
            PricingError.StoreNotSelected -> DisplayedPricingError.StoreNotSelected
            else -> DisplayedPricingError.Unavailable
        }
        // Only StoreNotSelected gets a dedicated template. DisabledPricing, for example, ends up
        // as error DisabledPricing with the Text template.
        val template = when (error) {
            PricingError.StoreNotSelected -> DisplayedPricingTemplate.StoreNotSelected
            else -> DisplayedPricingTemplate.Text
        }
        // Error pricing carries no data, so price and promotion are absent.
        DisplayedPricing(displayedError, null, template)
    }
}

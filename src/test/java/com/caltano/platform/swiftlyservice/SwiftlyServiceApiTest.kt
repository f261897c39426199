/*
 * Runs API clients and the app's coupon and search data sources against a local BackendServer over
 * real HTTP. Every API object gets the same KtorHttpClient with JSON content negotiation, the same
 * DefaultErrorHandler, and the server's base URL as its last argument. Calls return Outcome
 * values, which the tests unwrap as Success or inspect as Error. The cart, list and coupon tests
 * rely on the server keeping state between calls within one test.
 */
package com.caltano.platform.swiftlyservice

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import backend.BackendServer
import com.caltano.platform.data.loyalty.coupons.DefaultCouponsApi
import com.caltano.platform.data.loyalty.coupons.DefaultCouponsRemoteDataSource
import com.caltano.platform.domain.loyalty.models.coupons.CouponState as DomainCouponState
import com.caltano.platform.data.search.impl.DefaultSearchRemoteDataSource
import com.caltano.platform.data.search.impl.DefaultSearchRepository
import com.caltano.platform.framework.data.network.AndroidNetworkErrorChecker
import com.caltano.platform.framework.mvi.testConfiguration
import com.caltano.platform.framework.mvi.testViewModelDependencies
import com.caltano.platform.swiftlyservice.search.api.SearchRouteApi
import com.caltano.platform.framework.data.network.DefaultErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import com.caltano.platform.net.client.KtorHttpClient
import com.caltano.platform.swiftlyservice.loyalty.api.LoyaltyCouponRoutesApi
import com.caltano.platform.swiftlyservice.taxonomy.api.TaxonomyApi
import com.caltano.platform.swiftlyservice.shoppingcart.api.ShoppingCartApi
import com.caltano.platform.swiftlyservice.shoppingcart.model.AddItemRequest
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartResponse
import com.caltano.platform.swiftlyservice.shoppingcart.model.UpdateItemQuantityRequest
import com.caltano.platform.swiftlyservice.shoppinglist.api.ShoppingListV1Api
import com.caltano.platform.swiftlyservice.shoppinglist.model.ActionRequest
import com.caltano.platform.swiftlyservice.shoppinglist.model.ActionRequestItem
import com.caltano.platform.swiftlyservice.shoppinglist.model.ActionType
import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemType
import com.caltano.platform.swiftlyservice.shoppinglist.model.ShoppingListActionsRequest
import com.caltano.platform.swiftlyservice.shoppinglist.model.ShoppingListResponse
import com.caltano.platform.swiftlyservice.stores.api.StoresApi
import com.caltano.platform.swiftlyservice.stores.model.StoresResponse
import com.caltano.platform.util.date.DefaultMultiplatformDateTimeFormatter
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The API clients against the backend stand-in, each through its base URL override.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SwiftlyServiceApiTest {
    /**
     * Each test instance makes and starts its own server, so cart, list and clip state does not
     * carry over between tests. start hands back the server whose baseUrl is used below.
     */
    private val server = BackendServer().start()
    /**
     * The last lambda installs ContentNegotiation with JSON. Typed bodies such as AddItemRequest
     * are sent with it, and replies are parsed into DTOs with it.
     */
    private val httpClient = KtorHttpClient(
        OkHttp.create(), LogLevel.NONE, object : Logger { override fun log(message: String) {} },
        5_000, "app", "agent", {}, { it.install(ContentNegotiation) { json() } },
    )
    /**
     * Every API gets this handler, and the tests expect failures to come back through it as Error
     * values such as Error.NotFound and Error.Unknown.
     */
    private val errorHandler = DefaultErrorHandler(
        AndroidNetworkErrorChecker(),
        AndroidNetworkConnectivityMonitor(
            RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager,
        ),
    )

    @After
    fun stop() = server.stop()

    // Through the app's own coupons data source, as the coupons repository calls it.
    @Test
    fun couponsAreFetchedAndOneIsClipped() = runBlocking {
        val configuration = testConfiguration()
        // Builds the data source as the coupons repository uses it: the taxonomy and loyalty route
        // APIs share one client and one base URL.
        val coupons = DefaultCouponsRemoteDataSource(
            DefaultCouponsApi(
                TaxonomyApi(null, httpClient, false, errorHandler, server.baseUrl),
                LoyaltyCouponRoutesApi(null, httpClient, false, errorHandler, server.baseUrl),
            ),
            DefaultMultiplatformDateTimeFormatter(),
            configuration,
        )
        // Fetches for shopper with every optional argument null and takes the first coupon. A
        // fresh server is expected to list it as unclaimed.
        val first = (coupons.getAllCoupons("shopper", null, null, null, null, null) as Outcome.Success).data.coupons.first()
        assertEquals(DomainCouponState.UNCLAIMED, first.state)

        // The clip must succeed before the clipped list is read, because that list comes from the
        // server's state.
        assertTrue(coupons.clipCoupon(first.id, "shopper") is Outcome.Success)

        val clipped = coupons.getClippedCoupons("shopper", null) as Outcome.Success
        // Exactly one clipped coupon is expected: the one just clipped, now CLAIMED.
        assertEquals(listOf(first.id to DomainCouponState.CLAIMED), clipped.data.coupons.map { it.id to it.state })
    }

    // Through the app's search data source, as the search repository holds it.
    @Test
    fun productsAndCouponsAreFoundByTheirWords() = runBlocking {
        val configuration = testConfiguration()
        // The repository only wraps the data source, and the test reaches through searchDataSource
        // to call it directly.
        val search = DefaultSearchRepository(
            DefaultSearchRemoteDataSource(
                SearchRouteApi(null, httpClient, false, errorHandler, server.baseUrl),
                DefaultMultiplatformDateTimeFormatter(),
                configuration,
                testViewModelDependencies(configuration).logger,
            ),
        )
        // One search for milk is expected to return both a product section and a coupon section.
        val found = search.searchDataSource.searchAll("milk", null, null)
        // On failure the message prints the outcome and, for an Unknown error, its cause.
        assertTrue("$found ${(found as? Outcome.Error)?.error?.let { (it as? Error.Unknown)?.cause }}", found is Outcome.Success)
        val results = (found as Outcome.Success).data
        // A null product or coupon section fails the test through the !! operator.
        assertEquals(listOf("Whole Milk 1 gal"), results.productResults!!.products.map { it.name })
        assertEquals(listOf("c2"), results.couponResults!!.coupons.map { it.id })
    }

    @Test
    fun aShoppingListItemIsAddedThenListed() = runBlocking {
        val api = ShoppingListV1Api(null, httpClient, false, errorHandler, server.baseUrl)
        val add = ActionRequest("c1", ActionType.ADD_ITEM, item = ActionRequestItem("Milk", ItemType.PRODUCT))
        // Sends one ADD_ITEM action for a product named Milk to the list digital-coupons. Only
        // Success is checked here; the read below proves that the item was stored.
        assertTrue(api.shoppingListApiV1ShoppingListsIdActionsPost("digital-coupons", ShoppingListActionsRequest("1", listOf(add))) is Outcome.Success)

        // The GET returns an unparsed reply, and parseAsDto turns it into an Outcome of
        // ShoppingListResponse.
        val list = api.shoppingListApiV1ShoppingListsIdGet("digital-coupons").parseAsDto<ShoppingListResponse>()
        assertEquals(listOf("Milk"), (list as Outcome.Success).data.items.map { it.title })
    }

    @Test
    fun theCartIsReadAndChanged() = runBlocking {
        val api = ShoppingCartApi(null, httpClient, false, errorHandler, server.baseUrl)
        // The default cart starts empty on a fresh server.
        assertEquals(0, (api.shoppingCartApiV1ShoppingCartsDefaultGet().parseAsDto<ShoppingCartResponse>() as Outcome.Success).data.items.size)

        // The add returns the updated cart. Its single line carries the id that the quantity
        // update needs.
        val added = api.shoppingCartApiV1ShoppingCartsDefaultItemsPost(AddItemRequest(productId = "p2", quantity = "1")).parseAsDto<ShoppingCartResponse>()
        val line = (added as Outcome.Success).data.items.single()
        assertEquals("p2", line.productId)

        // The PUT's outcome is not checked; the GET after it shows that quantity 3 was stored.
        api.shoppingCartApiV1ShoppingCartsDefaultItemsItemIdQuantityPut(line.id, UpdateItemQuantityRequest("3"))
        val cart = api.shoppingCartApiV1ShoppingCartsDefaultGet().parseAsDto<ShoppingCartResponse>()
        // The chosen quantity is held as the string in quantity.selected.
        assertEquals("3", (cart as Outcome.Success).data.items.single().quantity.selected)
    }

    @Test
    fun storesNearAPointComeNearestFirstWithinTheRadius() = runBlocking {
        val api = StoresApi(null, httpClient, false, errorHandler, server.baseUrl)
        // Within 20 miles of this point, store 102 is expected before 101, nearest first.
        val stores = api.storeApiV2StoresGet(coordinates = "37.61,-121.02", miles = 20).parseAsDto<StoresResponse>()
        assertEquals(listOf("102", "101"), (stores as Outcome.Success).data.stores.map { it.storeId })
    }

    @Test
    fun aMissingCartItemIsNotFound() = runBlocking {
        val api = ShoppingCartApi(null, httpClient, false, errorHandler, server.baseUrl)
        // Deleting an unknown item id returns Outcome.Error with Error.NotFound instead of
        // throwing.
        val outcome = api.shoppingCartApiV1ShoppingCartsDefaultItemsItemIdDelete("nope")
        assertEquals(Error.NotFound, (outcome as Outcome.Error).error)
    }

    @Test
    fun anUnreadableBodyIsAnUnknownError() = runBlocking {
        val api = StoresApi(null, httpClient, false, errorHandler, server.baseUrl)
        // Reading the stores reply as a ShoppingListResponse fails, and that failure comes back as
        // Error.Unknown instead of an exception.
        val outcome = api.storeApiV2StoresGet().parseAsDto<ShoppingListResponse>()
        assertTrue((outcome as Outcome.Error).error is Error.Unknown)
    }
}

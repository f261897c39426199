/*
 * Checks checkout from the cart for the same kind of shopper as CartJobsTest. Before each test,
 * the app's checkout URL is set to a page on this class's BackendServer, shown in a web view. The
 * test reads the URL the web view loaded, then calls the page's JavaScript interface directly with
 * an order-completion message. It closes the page and expects the cart to be empty.
 */
package com.caltano.platform.feature.products

import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import backend.BackendServer
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.DisplayType
import com.caltano.platform.framework.config.ExternalUrl
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Checkout from the cart: the shop's checkout page in the app's web view, which tells the app of a
 * completed order. The shoppers of [CartJobsTest], whose app names the shop's checkout page.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobsTest : SignedInShopper() {
    override val backend get() = Companion.backend
    override val signedIn = true
    override val waysToShop = "DELIVERY"
    override val shopsOnline = true

    @Before
    fun theShopsCheckoutPage() {
        val config = GlobalContext.get().get<AppConfigurationProvider>() as AppConfigurationProviderImpl
        // DisplayType.WebView keeps the page inside the app, where Robolectric's shadow can report
        // what it loaded.
        config.overrideValues["ecomm_checkout_url"] = ExternalUrl("${backend.baseUrl}/pages/checkout?cart=default", DisplayType.WebView)
    }

    @Test
    fun checkoutLoadsTheShopsPageAndACompletedOrderEmptiesTheCart() {
        launch().use { scenario ->
            searchProducts("milk")
            compose.onNodeWithText("Cart add to").tap()
            openTheCart()
            compose.onNodeWithTag("SwiftlyTotalCheckout").tap()
            compose.onNodeWithTag("SwiftlyTopBarTitle").assertTextEquals("Cart checkout")
            val page = webView(scenario)
            // The app keeps the configured query and appends delivery_mode=delivery, which agrees
            // with waysToShop DELIVERY.
            assertEquals("${backend.baseUrl}/pages/checkout?cart=default&delivery_mode=delivery", shadowOf(page).lastLoadedUrl)
            // The shop's page tells the app of the order through its message handler, as its script does.
            val handler = shadowOf(page).getJavascriptInterface("SwiftlyHandler")
            // The interface is called by reflection because its type is not referenced here. Only
            // a public postMessage(String) is required.
            handler.javaClass.getMethod("postMessage", String::class.java)
                .invoke(handler, """{"intent":"OrderCompletion","data":{"orderId":"o-1"}}""")
            // Gives the app time to act on the message before the page is closed.
            runTheApp(2)
            compose.onNodeWithTag("SwiftlyTopBarCloseButton").tap()
            // The cart is empty only because the completed order was handled.
            compose.onNodeWithTag("SwiftlyEmptyStateTitle").assertTextEquals("Cart empty")
        }
    }

    companion object {
        private val backend by lazy { BackendServer().start() }

        @AfterClass
        @JvmStatic
        fun stopTheBackend() = backend.stop()
    }
}

package com.caltano.platform.feature.products

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home page's product components: the home store's products on sale for the shopper. */
@RunWith(RobolectricTestRunner::class)
class HomeProductsJobsTest : SignedInShopper() {
    override val backend get() = Companion.backend

    // A screen tall enough for the home list to compose its last component. The sale's sparkling
    // water shows in the on-sale list as well as in the Pantry preview; the coffee only there.
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    fun onSaleForYouListsTheHomeStoresSaleAndOpensAProduct() {
        launch().use {
            waitFor(hasText("On Sale For You"))
            compose.onNodeWithText("On Sale For You").assertExists()
            compose.onAllNodesWithText("House Brand - Sparkling Water 12 pk").assertCountEquals(2)
            compose.onAllNodesWithText("House Brand - Coffee Beans 1 lb").assertCountEquals(1)
            compose.onAllNodesWithText("House Brand - Sparkling Water 12 pk")[1].tap()
            waitFor(hasTestTag("SwiftlyTextProductName"))
            compose.onNodeWithTag("SwiftlyTopBarTitle").assertTextEquals("Product details")
            compose.onNodeWithTag("SwiftlyTextProductName").assertTextEquals("Sparkling Water 12 pk")
        }
    }

    companion object {
        private val backend by lazy { BackendServer().start() }

        @AfterClass
        @JvmStatic
        fun stopTheBackend() = backend.stop()
    }
}

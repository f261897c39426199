/*
 * Finds a product through searchTheList and opens its details from the results. The single test
 * shares the class's lazily started BackendServer, which is stopped after the class.
 */
package com.caltano.platform.feature.products

import androidx.compose.ui.test.onNodeWithText
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A product's details, from a search's results. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsJobsTest : SignedInShopper() {
    override val backend get() = Companion.backend

    @Test
    fun aFoundProductOpensItsDetails() {
        launch().use {
            // Searches through the list's search rather than searchProducts from the home bar.
            searchTheList("water")
            compose.onNodeWithText("House Brand - Sparkling Water 12 pk").tap()
            compose.onNodeWithText("Product details").assertExists()
            compose.onNodeWithText("Sparkling Water 12 pk").assertExists()
            // The details screen shows the product's name without the "House Brand - " prefix used
            // in the results, plus its price and aisle.
            compose.onNodeWithText("\$5.99").assertExists()
            compose.onNodeWithText("Product card aisle: 3").assertExists()
        }
    }

    companion object {
        private val backend by lazy { BackendServer().start() }

        @AfterClass
        @JvmStatic
        fun stopTheBackend() = backend.stop()
    }
}

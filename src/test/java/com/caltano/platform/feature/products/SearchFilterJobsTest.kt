package com.caltano.platform.feature.products

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithText
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Filters of a product search's results: the refine sheet's facets, applied to the search. */
@RunWith(RobolectricTestRunner::class)
class SearchFilterJobsTest : SignedInShopper() {
    override val backend get() = Companion.backend

    // A screen tall enough for the results to compose every product.
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun anAppliedAisleFilterKeepsTheProductsOfThatAisle() {
        launch().use {
            searchProducts("e")
            compose.onNodeWithText("Search results products: 4").assertExists()
            // The products headline's tap area (the coupons' headline comes first) opens the refine sheet.
            compose.onAllNodesWithTag("HeadlineTapArea")[1].tap()
            compose.onNodeWithText("Aisle 2").tap()
            compose.onNodeWithText("Refine bottom sheet apply").tap()
            compose.onNodeWithText("Search results products: 1").assertExists()
            compose.onAllNodesWithTag("ProductCard").assertCountEquals(1)
            compose.onNodeWithText("House Brand - Whole Milk 1 gal").assertExists()
        }
    }

    companion object {
        private val backend by lazy { BackendServer().start() }

        @AfterClass
        @JvmStatic
        fun stopTheBackend() = backend.stop()
    }
}

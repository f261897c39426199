package com.caltano.platform.feature.products

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Product categories: a top category's subcategories and a category's item list. */
@RunWith(RobolectricTestRunner::class)
class CategoryJobsTest : SignedInShopper() {
    override val backend get() = Companion.backend

    // A screen tall enough for the item list to compose its products.
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun aTopCategoryListsItsSubcategoriesAndASubcategoryItsProducts() {
        launch().use {
            compose.onNodeWithText("Pantry").tap()
            compose.onNodeWithText("Product merchandised shop subcategories").assertExists()
            compose.onNodeWithText("Breakfast").assertExists()
            compose.onNodeWithText("Drinks").tap()
            compose.onNodeWithText("Products list: 2").assertExists()
            compose.onNodeWithText("House Brand - Sparkling Water 12 pk").assertExists()
            compose.onNodeWithText("House Brand - Coffee Beans 1 lb").assertExists()
            // A category that holds no product shows the list's empty state.
            openLink("shopapp://products/categories/cat2")
            compose.onNodeWithText("Products list empty").assertExists()
        }
    }

    // A card's add-to-list button adds its product, and a second tap takes it off the list again.
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun aCardsAddToListButtonTakesAnAddedProductOffTheList() {
        launch().use {
            openLink("shopapp://products/categories/cat1-2")
            compose.onAllNodesWithTag("SwiftlyButtonAddToList")[0].tap()
            compose.onNodeWithTag("SwiftlyButtonAddedToList").tap()
            compose.onAllNodesWithTag("SwiftlyButtonAddedToList").assertCountEquals(0)
        }
    }

    companion object {
        private val backend by lazy { BackendServer().start() }

        @AfterClass
        @JvmStatic
        fun stopTheBackend() = backend.stop()
    }
}

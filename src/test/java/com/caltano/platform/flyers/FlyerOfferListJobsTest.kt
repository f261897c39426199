package com.caltano.platform.flyers

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import backend.BackendServer
import com.caltano.platform.feature.products.SignedInShopper
import org.junit.AfterClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A flyer offer on the shopping list, and all the products that the offer names. */
@RunWith(RobolectricTestRunner::class)
class FlyerOfferListJobsTest : SignedInShopper() {
    override val backend get() = Companion.backend
    override val signedIn = true

    // The offer of a flyer page's tap target, added to the list from its sheet, shows on the
    // list's offers tab; its sheet there lists all its products.
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun aListedFlyerOfferViewsAllItsProducts() {
        launch().use {
            openLink("shopapp://stores/101/flyers/f1/pages/1/offers/t1")
            waitFor(hasTestTag("SwiftlyButtonAddToList"))
            compose.onNodeWithTag("SwiftlyButtonAddToList").tap()
            compose.onNodeWithTag("SwiftlyBottomSheetSwiftlyButtonClose").tap()
            openLink("shopapp://shopping-list")
            waitFor(hasText("Shopping list tabs title offers"))
            compose.onNodeWithText("Shopping list tabs title offers").tap()
            compose.onNodeWithTag("SwiftlyShoppingListItemTitle", useUnmergedTree = true).assertTextEquals("Oat Cereal 12 oz")
            compose.onNodeWithText("2 for \$6").assertExists()
            compose.onNodeWithText("Oat Cereal 12 oz").tap()
            compose.onNodeWithTag("SelmeTorViewAllProductsButton").tap()
            waitFor(hasText("Products list: 1"))
            compose.onNodeWithText("Products list: 1").assertExists()
            compose.onNodeWithText("House Brand - Oat Cereal 12 oz").assertExists()
        }
    }

    companion object {
        private val backend by lazy { BackendServer().start() }

        @AfterClass
        @JvmStatic
        fun stopTheBackend() = backend.stop()
    }
}

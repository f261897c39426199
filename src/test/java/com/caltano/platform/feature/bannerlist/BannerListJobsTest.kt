package com.caltano.platform.feature.bannerlist

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import com.caltano.platform.app.RunningApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The banner lists: the orders link's list and the list that a card without a link opens. */
@RunWith(RobolectricTestRunner::class)
class BannerListJobsTest : RunningApp() {
    // Each list's top bar shows the title of its card list.
    @Test
    fun aCardWithoutALinkOpensTheBannerListOfItsId() {
        launch().use {
            openLink("shopapp://orders")
            waitFor(hasText("Deli Trays"))
            compose.onNodeWithTag("SwiftlyTopBarTitle").assertTextEquals("Order Ahead")
            compose.onNodeWithText("Deli Trays").tap()
            waitFor(hasText("Party Trays"))
            compose.onNodeWithText("Party Trays").assertExists()
            compose.onNodeWithTag("SwiftlyTopBarTitle").assertTextEquals("Deli Trays")
        }
    }

}

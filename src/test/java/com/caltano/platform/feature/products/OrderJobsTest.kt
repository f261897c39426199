/*
 * Opens the orders deep link for a signed-in shopper and checks both where it lands and what it
 * lists. The class's single test uses its own lazily started BackendServer, which is stopped after
 * the class.
 */
package com.caltano.platform.feature.products

import androidx.compose.ui.test.onNodeWithText
import backend.BackendServer
import com.caltano.platform.feature.order.presentation.navigation.OrderNavigationContext
import org.junit.AfterClass
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Orders: the orders link opens the order context, with the order cards that the stand-in lists. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest : SignedInShopper() {
    override val backend get() = Companion.backend

    @Test
    fun theOrdersLinkListsTheOrderCards() {
        launch().use {
            openLink("shopapp://orders")
            // assertSame requires the very INSTANCE object, not merely an equal one.
            assertSame(OrderNavigationContext.INSTANCE, topContext())
            compose.onNodeWithText("Cake Orders").assertExists()
            // Both card titles are expected to come from this class's backend.
            compose.onNodeWithText("Deli Trays this week").assertExists()
        }
    }

    companion object {
        private val backend by lazy { BackendServer().start() }

        @AfterClass
        @JvmStatic
        fun stopTheBackend() = backend.stop()
    }
}

/*
 * Checks, through the running app and a local backend server, that emptying the product search bar
 * after a search hides its results and shows earlier searches, and that tapping one of them runs
 * that search again.
 */
package com.caltano.platform.feature.products

import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The product search's history. */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryJobsTest : SignedInShopper() {
    /**
     * Reads the companion's lazily started server, so the shared setup's first read starts it and
     * all tests of the class use one server until stopTheBackend.
     */
    override val backend get() = Companion.backend

    // An emptied search bar hides the results and shows the searches made before; one of them
    // searches again.
    @Test
    fun anEmptiedSearchShowsTheHistoryWhoseEntrySearchesAgain() {
        launch().use {
            searchProducts("coffee")
            compose.onNodeWithTag("SwiftlySearchBarTopBar").performTextReplacement("")
            runTheApp(2)
            compose.onNodeWithText("Search results products: 1").assertDoesNotExist()
            // With the results hidden, the tap needs exactly one node showing "coffee": the
            // history entry.
            compose.onNodeWithText("coffee").tap()
            compose.onNodeWithText("House Brand - Coffee Beans 1 lb").assertExists()
        }
    }

    companion object {
        private val backend by lazy { BackendServer().start() }

        @AfterClass
        @JvmStatic
        fun stopTheBackend() = backend.stop()
    }
}

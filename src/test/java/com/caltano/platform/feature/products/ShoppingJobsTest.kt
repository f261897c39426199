package com.caltano.platform.feature.products

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import backend.BackendServer
import com.caltano.platform.app.MainActivity
import com.caltano.platform.app.RunningApp
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.model.ShopperAttributes
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The shopping jobs from the start: the shopping list (items added by hand and from a search,
 * checked off, a write-in that is already on the list), product search results and details.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingJobsTest : RunningApp() {

    /**
     * A signed-in shopper on a phone that is online, whose account names the stand-in's Downtown
     * Market (store 101) as home store; each test is a new shopper with an empty list.
     */
    @Before
    fun aSignedInShopper() {
        // The app's clients are made once a process and keep the first backend's address: every
        // test of the class talks to one backend.
        (GlobalContext.get().get<AppConfigurationProvider>() as AppConfigurationProviderImpl).overrideValues["service_base_url"] = backend.baseUrl
        // Robolectric's network has no validated internet; a shopper's phone does.
        GlobalContext.get().get<AndroidNetworkConnectivityMonitor>().connectivityState.value = true
        FirebaseAuth.getInstance().signOut()
        runBlocking {
            GlobalContext.get().get<DefaultSessionInteractor>().setAnonymous()
            GlobalContext.get().get<ShopperAccountInteractor>()
                .createShopperAccount(ShopperAttributes(givenName = "Ann", surName = "Lee", selectedStore = "101"))
        }
    }

    @Test
    fun anItemTypedInTheListSearchIsAddedToTheList() {
        launch().use {
            addToTheList("milk", it)
            compose.onNodeWithText("Shopping list item quantity: 1").assertExists()
            compose.onNodeWithText("milk").assertExists()
        }
    }

    @Test
    fun aCheckedItemMovesToTheCompletedList() {
        launch().use {
            addToTheList("bread", it)
            compose.onNodeWithContentDescription("CheckBoxOutline", useUnmergedTree = true).tap()
            compose.onNodeWithText("Shopping list completed item quantity: 1").assertExists()
            compose.onNodeWithContentDescription("CheckBoxFilled", useUnmergedTree = true).assertExists()
        }
    }

    // The write-in check matches the typed title: an item already on the list shows as added, and
    // adding it again leaves one.
    @Test
    fun aWriteInAlreadyOnTheListShowsAsAddedAndStaysOne() {
        launch().use {
            addToTheList("eggs", it)
            openTheListSearch()
            compose.onNodeWithTag("SwiftlySearchBarTopBar").performTextInput("eggs")
            runTheApp(2)
            compose.onNodeWithContentDescription("Check", useUnmergedTree = true).assertExists()
            compose.onNodeWithText("Shopping list add item: eggs").tap()
            goBack(it)
            compose.onNodeWithText("Shopping list item quantity: 1").assertExists()
        }
    }

    @Test
    fun aSearchForMilkListsTheStandInsMilk() {
        launch().use {
            searchTheList("milk")
            compose.onNodeWithText("House Brand - Whole Milk 1 gal").assertExists()
            compose.onNodeWithText("$4.49").assertExists()
            compose.onAllNodesWithTag("ProductCard").assertCountEquals(1)
        }
    }

    @Test
    fun aProductAddedFromTheSearchShowsInTheList() {
        launch().use {
            searchTheList("coffee")
            compose.onNodeWithTag("SwiftlyButtonAddToList").tap()
            compose.onNodeWithTag("SwiftlyButtonAddedToList").assertExists()
            goBack(it)
            compose.onNodeWithText("Coffee Beans 1 lb").assertExists()
            compose.onNodeWithText("$9.99").assertExists()
        }
    }

    @Test
    fun aFoundProductOpensItsDetails() {
        launch().use {
            searchTheList("water")
            compose.onNodeWithText("House Brand - Sparkling Water 12 pk").tap()
            compose.onNodeWithText("Product details").assertExists()
            compose.onNodeWithText("Sparkling Water 12 pk").assertExists()
            compose.onNodeWithText("$5.99").assertExists()
            compose.onNodeWithText("Product card aisle: 3").assertExists()
        }
    }

    private fun openTheListSearch() {
        compose.onAllNodesWithTag("BottomNavigationItem")[2].tap()
        compose.onNodeWithTag("SwiftlySearchBarDefault").tap()
    }

    private fun searchTheList(term: String) {
        openTheListSearch()
        compose.onNodeWithTag("SwiftlySearchBarTopBar").performTextInput(term)
        runTheApp(2)
        compose.onNodeWithText("Shopping list search for: $term").tap()
    }

    /** Types [item] in the list's search and adds it as written, then goes back to the list. */
    private fun addToTheList(item: String, scenario: ActivityScenario<MainActivity>) {
        openTheListSearch()
        compose.onNodeWithTag("SwiftlySearchBarTopBar").performTextInput(item)
        runTheApp(2)
        compose.onNodeWithText("Shopping list add item: $item").tap()
        goBack(scenario)
    }

    private fun goBack(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        runTheApp(3)
    }

    companion object {
        private val backend by lazy { BackendServer().start() }

        @AfterClass
        @JvmStatic
        fun stopTheBackend() = backend.stop()
    }
}

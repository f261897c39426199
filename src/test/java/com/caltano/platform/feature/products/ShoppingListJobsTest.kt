package com.caltano.platform.feature.products

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import backend.BackendServer
import com.caltano.platform.app.MainActivity
import org.junit.AfterClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The shopping list from the List tab: items added in its search as written and from its search's
 * results, checked off, and a write-in that is already on the list; the menu's uncheck all and
 * delete all.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListJobsTest : SignedInShopper() {
    override val backend get() = Companion.backend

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
            goBack(it)
        }
    }

    @Test
    fun aProductAddedFromTheSearchShowsInTheList() {
        launch().use {
            searchTheList("coffee")
            // The results come back from the stand-in a moment after the list shows.
            repeat(20) { if (compose.onAllNodesWithTag("SwiftlyButtonAddToList").fetchSemanticsNodes().isEmpty()) runTheApp(1) }
            compose.onNodeWithTag("SwiftlyButtonAddToList").tap()
            compose.onNodeWithTag("SwiftlyButtonAddedToList").assertExists()
            goBack(it)
            compose.onNodeWithText("Coffee Beans 1 lb").assertExists()
            compose.onNodeWithText("$9.99").assertExists()
        }
    }

    // The list's menu (the top bar's More icon): its items take a finger's tap.
    @Test
    fun theMenusUncheckAllItemsPutsCheckedItemsBackOnTheList() {
        launch().use {
            addToTheList("bread", it)
            compose.onNodeWithContentDescription("CheckBoxOutline", useUnmergedTree = true).tap()
            compose.onNodeWithContentDescription("More").tap()
            compose.onNodeWithText("Shopping list uncheck all items").tap()
            compose.onNodeWithText("Shopping list item quantity: 1").assertExists()
            compose.onNodeWithText("Shopping list completed item quantity: 1").assertDoesNotExist()
        }
    }

    @Test
    fun theMenusDeleteAllItemsEmptiesTheListOnceConfirmed() {
        launch().use {
            addToTheList("milk", it)
            compose.onNodeWithContentDescription("More").tap()
            compose.onNodeWithText("Shopping list delete all items").tap()
            compose.onNodeWithText("Shopping list delete all items confirmation").tap()
            compose.onNodeWithText("milk").assertDoesNotExist()
            compose.onNodeWithText("Shopping list instruction title 1").assertExists()
        }
    }

    /** Types [item] in the list's search and adds it as written, then goes back to the list. */
    private fun addToTheList(item: String, scenario: ActivityScenario<MainActivity>) {
        openTheListSearch()
        compose.onNodeWithTag("SwiftlySearchBarTopBar").performTextInput(item)
        runTheApp(2)
        compose.onNodeWithText("Shopping list add item: $item").tap()
        goBack(scenario)
    }

    companion object {
        private val backend by lazy { BackendServer().start() }

        @AfterClass
        @JvmStatic
        fun stopTheBackend() = backend.stop()
    }
}

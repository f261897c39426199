/*
 * Renders single library components inside SwiftlyTheme under Robolectric, with the plain platform
 * Application in place of the app's own, so none of the app's start-up runs. Each test builds a
 * view state whose callbacks append to the shared calls list, hands it to the compose rule once
 * through setContent, then finds nodes by text, test tag or content description and taps them. It
 * ends by comparing calls with the expected list. Both order and count matter, so a callback fired
 * twice or out of order fails the test as surely as a missing one.
 */
package com.caltano.platform.componentlibrary.compose

import android.app.Application
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.container.swiftlybottomsheet.SwiftlyBottomSheet
import com.caltano.platform.componentlibrary.compose.container.swiftlydialog.SwiftlyDialog
import com.caltano.platform.componentlibrary.compose.molecule.alert.SwiftlyAlert
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytabs.SwiftlyTabs
import com.caltano.platform.componentlibrary.compose.organism.swiftlyhproductcard.SwiftlyHProductCard
import com.caltano.platform.componentlibrary.compose.organism.swiftlyloyaltycard.SwiftlyLoyaltyCard
import com.caltano.platform.componentlibrary.compose.organism.swiftlyrefinedrawer.SwiftlyRefineDrawer
import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.SwiftlyShoppingListItem
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonType
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyRefineDrawerViewState
import com.caltano.platform.ui.componentCore.SwiftlyRefineOrderingMethodViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemSKUStyle
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemStyle
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState
import com.caltano.platform.ui.componentCore.TabInfo
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import com.caltano.platform.ui.componentCore.loyalty.Background
import com.caltano.platform.ui.componentCore.loyalty.BottomSection
import com.caltano.platform.ui.componentCore.loyalty.MiddleSection
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyLoyaltyCardViewState
import com.caltano.platform.ui.componentCore.loyalty.TopSection
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Each component family that the screens use, rendered from its view state in the app's theme:
// what it shows and what a tap calls back.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComponentFamiliesTest {
    /**
     * The rule hosts the content in its own activity; each test sets its content exactly once,
     * before any node lookup.
     */
    @get:Rule
    val compose = createComposeRule()

    /**
     * JUnit builds a new test instance for every test method, so this list starts empty in each
     * test and records only that test's callbacks, in the order they fire.
     */
    private val calls = mutableListOf<Any>()

    @Test
    fun anErrorToastShowsItsTitleAndCallsBackOnTapAndOnItsRetryIcon() {
        // The subtitle is null, so the toast shows only the title text; the retry icon's callback
        // is the trailing icon's, separate from the toast's own tap.
        val state = ToastAlertViewState.Error(
            id = "e",
            titleSemanticText = SemanticText.Raw("Clip failed"),
            subtitleSemanticText = null,
            leadingIcon = SemanticIcon.Error,
            trailingIcon = SemanticIcon.Refresh,
            onTrailingIconClicked = { calls += "retry" },
        )
        compose.setContent { SwiftlyTheme { SwiftlyAlert(state, onTap = { calls += "tap" }, onDismiss = null) } }

        // A tap on the title goes to onTap and the tap on the tagged icon goes to
        // onTrailingIconClicked. If the icon's tap also reached onTap, the list would hold three
        // entries and the assertion would fail.
        compose.onNodeWithText("Clip failed").performClick()
        compose.onNodeWithTag("SwiftlyAlertTrailingIcon").performClick()
        assertEquals(listOf("tap", "retry"), calls)
    }

    /**
     * Label, style and height are fixed, so the two button tests differ only in the state passed
     * here.
     */
    private fun button(state: SwiftlyButtonState) =
        SwiftlyButtonViewState(content = SwiftlyButtonContent.Text("Clip"), style = SwiftlyButtonStyle.Primary, state = state, height = SwiftlyButtonHeight.Tall)

    @Test
    fun aButtonShowsItsLabelAndCallsBackOnTap() {
        compose.setContent { SwiftlyTheme { SwiftlyButton(button(SwiftlyButtonState.Active), onClick = { calls += "clip" }) } }
        compose.onNodeWithText("Clip").performClick()
        assertEquals(listOf("clip"), calls)
    }

    @Test
    fun aLoadingButtonShowsItsSpinnerInPlaceOfItsLabel() {
        // No onClick is passed, so the button's default is used; only rendering is checked.
        compose.setContent { SwiftlyTheme { SwiftlyButton(button(SwiftlyButtonState.Loading)) } }
        // In the loading state the spinner, found by its tag, takes the label's place, so "Clip"
        // must be absent rather than merely hidden behind it.
        compose.onNodeWithTag("CircularProgressIndicator").assertExists()
        compose.onNodeWithText("Clip").assertDoesNotExist()
    }

    @Test
    fun aRowShowsItsLabelAndCallsBackWithItsId() {
        compose.setContent {
            // tapAction receives the row's id, so the tap below records "help" and not the label.
            SwiftlyTheme { SwiftlyRow(SwiftlyRowViewState.Simple(id = "help", labelText = "Help", showDivider = false, tapAction = { calls += it })) }
        }
        compose.onNodeWithText("Help").performClick()
        assertEquals(listOf("help"), calls)
    }

    @Test
    fun aToggleRowHandsItsSwitchTheNewValue() {
        // The switch starts checked, so one tap must hand the action false.
        val state = SwiftlyRowViewState.WithToggle(
            labelText = "Push",
            toggleState = SwiftlyToggleViewState.Loaded(id = "t", isChecked = true, toggleAction = { calls += it }),
            showDivider = false,
        )
        compose.setContent { SwiftlyTheme { SwiftlyRow(state) } }
        // onNode fails when more than one node matches, so this also checks that the row holds a
        // single toggleable node.
        compose.onNode(isToggleable()).performClick()
        // The action gets the new value (false), not the current one (true).
        assertEquals(listOf(false), calls)
    }

    @Test
    fun aProductCardShowsItsPriceAndDescriptionAndCallsBackWithItsProduct() {
        val card = SwiftlyHProductCardViewState.Loaded.Simple(
            id = "p",
            imageSource = SwiftlyImageSource.Semantic(SemanticImage.PlasticSurfaceLeft),
            flag = null,
            priceSemanticText = SemanticText.Raw("$2.49"),
            productDescriptionSemanticText = SemanticText.Raw("Milk"),
            hasCoupons = false,
            isSponsored = false,
            aisleText = "Aisle 4",
            addToListButtonViewState = null,
            cardAction = { calls += it },
            buttonOrStepper = null,
        )
        compose.setContent { SwiftlyTheme { SwiftlyHProductCard(card) } }

        // A "$" before a digit is not a Kotlin string template, so this text is literally $2.49,
        // as in the view state.
        compose.onNodeWithText("$2.49").assertExists()
        compose.onNodeWithText("Aisle 4").assertExists()
        // Tapping the description reaches cardAction, which is handed the card's id "p".
        compose.onNodeWithText("Milk").performClick()
        assertEquals(listOf("p"), calls)
    }

    @Test
    fun aLoyaltyCardShowsItsGreetingAndIdAndOpensCouponsAndRewardsFromTheirCounts() {
        // Only the clipped-coupons and added-rewards callbacks record anything; the redeemed and
        // barcode ones are no-ops, so a tap landing on either leaves the list short.
        val state = SwiftlyLoyaltyCardViewState(
            topSection = TopSection.AllElements("Ann", "3", "Coupons", "2", "Rewards", "Hi Ann"),
            middleSection = MiddleSection.None,
            bottomSection = BottomSection.ID("4400123"),
            background = Background.DefaultCard,
            onClippedCouponsClicked = { calls += "coupons" },
            onAddedRewardsClicked = { calls += "rewards" },
            onRedeemedRewardsClicked = {},
            onBarcodeExpandClicked = {},
        )
        compose.setContent { SwiftlyTheme { SwiftlyLoyaltyCard(state) } }

        compose.onNodeWithText("Hi Ann").assertExists()
        compose.onNodeWithText("4400123").assertExists()
        // The counts are reached by their tags, not their texts, since "3" and "2" are bare
        // numbers.
        compose.onNodeWithTag("ItemCountClippedCouponsCount").performClick()
        compose.onNodeWithTag("ItemCountAddedRewardsCount").performClick()
        assertEquals(listOf("coupons", "rewards"), calls)
    }

    /**
     * Both callbacks prefix the item's id, so a tap on the row records "item i" and a tap on the
     * checkbox "check i", keeping the two apart.
     */
    private fun listItem(completed: Boolean) = SwiftlyShoppingListItemViewState(
        id = "i",
        style = SwiftlyShoppingListItemStyle.SKU(
            imageSource = SwiftlyImageSource.Semantic(SemanticImage.PlasticSurfaceLeft),
            flagViewState = null,
            titleText = SemanticText.Raw("Bananas"),
            skuStyle = SwiftlyShoppingListItemSKUStyle.Simple(SemanticText.Raw("$0.59")),
            completed = completed,
        ),
        onItemTapped = { calls += "item $it" },
        onIconTapped = { calls += "check $it" },
    )

    @Test
    fun aShoppingListItemShowsItsProductAndCallsBackForTheItemAndItsCheckbox() {
        compose.setContent { SwiftlyTheme { SwiftlyShoppingListItem(listItem(completed = false)) } }

        compose.onNodeWithText("$0.59").assertExists()
        compose.onNodeWithText("Bananas").performClick()
        // An unfinished item's checkbox carries the CheckBoxOutline description; the completed
        // test below looks for CheckBoxFilled instead.
        compose.onNodeWithContentDescription("CheckBoxOutline").performClick()
        assertEquals(listOf("item i", "check i"), calls)
    }

    @Test
    fun aCompletedShoppingListItemIsCheckedAndDropsItsPrice() {
        compose.setContent { SwiftlyTheme { SwiftlyShoppingListItem(listItem(completed = true)) } }

        compose.onNodeWithText("Bananas").assertExists()
        compose.onNodeWithContentDescription("CheckBoxFilled").assertExists()
        // A completed item keeps its title but drops its price text.
        compose.onNodeWithText("$0.59").assertDoesNotExist()
    }

    @Test
    fun tabsShowTheirNamesAndCallBackWithTheTappedIndex() {
        // onTap gets the tapped tab's index from TabInfo; tab 0 is selected, so tapping "Rewards"
        // must record 1.
        val state = SwiftlyTabsViewState(
            availableTabs = listOf(TabInfo(0, "Coupons"), TabInfo(1, "Rewards")),
            selectedTabIndex = 0,
            onTap = { calls += it },
        )
        compose.setContent { SwiftlyTheme { SwiftlyTabs(state) } }

        compose.onNodeWithText("Coupons").assertExists()
        compose.onNodeWithText("Rewards").performClick()
        assertEquals(listOf(1), calls)
    }

    @Test
    fun aDialogShowsItsTextsAndCallsBackFromItsConfirmButton() {
        val state = SwiftlyDialogViewState.ModalNoIcon(
            title = "Remove item?",
            description = "It leaves your list.",
            buttons = ModalButtonViewState.defaultButtons("Keep", "Remove", { calls += "cancel" }, { calls += "confirm" }),
            onDismissRequest = {},
        )
        compose.setContent { SwiftlyTheme { SwiftlyDialog(state = state) } }

        compose.onNodeWithText("Remove item?").assertExists()
        compose.onNodeWithText("It leaves your list.").assertExists()
        // The confirm button is found by its tag, so the test doesn't depend on which label
        // defaultButtons gives it; only the confirm callback may fire.
        compose.onNodeWithTag("SwiftlyDialogButtonConfirm").performClick()
        assertEquals(listOf("confirm"), calls)
    }

    @Test
    fun aDialogStacksAtMostThreeButtons() {
        // Four buttons, b1 to b4, are passed; the dialog renders a third and no fourth.
        val buttons = (1..4).map { ModalButtonViewState("b$it", "Option $it", {}) }
        compose.setContent {
            SwiftlyTheme { SwiftlyDialog(state = SwiftlyDialogViewState.ModalNoIcon(title = "Pick", buttons = buttons, onDismissRequest = {})) }
        }
        compose.onNodeWithText("Option 3").assertExists()
        compose.onNodeWithText("Option 4").assertDoesNotExist()
    }

    /**
     * The opt-in covers rememberModalBottomSheetState, still marked experimental in Material3.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun aBottomSheetShowsItsTitleAndContentAndCallsBackFromItsCloseButton() {
        val state = SwiftlyBottomSheetViewState(
            id = "s",
            title = "Sort by",
            closeButton = SwiftlyCloseButtonViewState(buttonType = SwiftlyCloseButtonType.OnLight, clickAction = { calls += "close" }),
        )
        compose.setContent {
            // With skipPartiallyExpanded the sheet has no half-open state, so its title, content
            // and close button are all laid out for the lookups below.
            SwiftlyTheme { SwiftlyBottomSheet(state, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) { BasicText("Brands") } }
        }

        compose.onNodeWithText("Sort by").assertExists()
        compose.onNodeWithText("Brands").assertExists()
        compose.onNodeWithTag("SwiftlyBottomSheetSwiftlyButtonClose").performClick()
        assertEquals(listOf("close"), calls)
    }

    @Test
    fun aRefineDrawerHoldsTheChosenOrderingUntilApplyIsTapped() {
        val relevance = SwiftlyRefineOrderingMethodViewState(id = "r", text = "Relevance")
        val price = SwiftlyRefineOrderingMethodViewState(id = "p", text = "Price")
        // Relevance starts selected, so a change to Price is only held inside the drawer until
        // Apply is tapped.
        val state = SwiftlyRefineDrawerViewState.SortByOnly(
            selectedOrdering = relevance,
            availableOrderings = listOf(relevance, price),
            onApplyClicked = { calls += it },
        )
        compose.setContent { SwiftlyTheme { SwiftlyRefineDrawer(state) } }

        compose.onNodeWithText("Price").performClick()
        // Choosing an ordering alone must call back nothing.
        assertEquals(emptyList<Any>(), calls)
        compose.onNodeWithTag("SwiftlyDrawerButtonApply").performClick()
        // Apply hands over the chosen ordering object; the list holds the same price instance, so
        // equality holds whatever its equals does.
        assertEquals(listOf(price), calls)
    }
}

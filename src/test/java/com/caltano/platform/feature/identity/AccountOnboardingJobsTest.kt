package com.caltano.platform.feature.identity

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The sign-in by e-mail link and the loyalty id step of a card holder's phone sign-in, from the start.
 */
@RunWith(RobolectricTestRunner::class)
class AccountOnboardingJobsTest : NewInstall() {
    override val anAppEachTest = true

    // The shopper asks for a sign-in link on the app's e-mail screen (the routing link
    // shopapp://sign-in), then taps the link in the e-mail, which comes back to the app as the same
    // routing link with the e-mail's link in its "link" argument.
    @Test
    fun aShopperSignsInWithTheLinkFromTheirEmail() {
        useEmailLinks()
        launch().use {
            skip()
            openLink("shopapp://sign-in")
            compose.onNodeWithText("E-mail").performTextInput("ada@example.com")
            runTheApp(1)
            compose.onNodeWithText("Send link").tap()
            compose.onNodeWithText("A sign-in link was sent to ada@example.com. Open it on this device.").assertExists()
            openLink(emailLink())
            // A new shopper: the account form asks for the names.
            completeTheAccount("Ada", "Lovelace")
            openTheAccountTab()
            compose.onNodeWithText("Ada Lovelace", substring = true).assertExists()
        }
    }

    // A link that the app never asked for (no address was given on this device) signs no one in.
    @Test
    fun aLinkThatWasNeverSentShowsTheErrorAndSignsNoOneIn() {
        useEmailLinks()
        launch().use {
            skip()
            openLink(emailLink())
            compose.onNodeWithText("Error").assertExists()
            compose.onNodeWithText("First name *").assertDoesNotExist()
        }
    }

    // A card holder's first phone sign-in asks for the card's number (typed, as the card reads);
    // a number that isn't the card's shows the code's invalid-id message, the card's own goes on
    // to the account form with what the card brings.
    @Test
    fun aCardHoldersPhoneSignInAsksForTheLoyaltyIdAndTheAccountFormShowsTheCard() {
        launch().use {
            sendTheCode("2095550197")
            submitTheCode("2095550197")
            waitFor(hasText("Enter loyalty id scan"))
            enterTheLoyaltyId("41234567899")
            compose.onNodeWithText("Enter loyalty id toast invalid id").assertExists()
            compose.onNodeWithText("First name *").assertDoesNotExist()
            enterTheLoyaltyId("41234567890")
            waitFor(hasText("First name *"))
            compose.onNode(hasText("First name *") and hasText("Lou")).assertExists()
            compose.onNode(hasText("Last name *") and hasText("Loyal")).assertExists()
            compose.onNodeWithTag("CompleteShopperAccountSignUpButton").tap()
            openTheAccountTab()
            compose.onNodeWithText("Lou Loyal", substring = true).assertExists()
        }
    }

    /** Types [id] into the loyalty id step's field (the list scrolled to it) and continues. */
    private fun enterTheLoyaltyId(id: String) {
        // The list scrolls as a shopper's swipe does (a test's scroll-to waits on an animation
        // that the hand-driven clock never ends).
        compose.onNode(hasScrollAction()).performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 2000f) }
        runTheApp(1)
        compose.onNode(hasSetTextAction() and hasText("Enter loyalty id input")).performTextClearance()
        compose.onNode(hasSetTextAction() and hasText("Enter loyalty id input")).performTextInput(id)
        runTheApp(1)
        compose.onNodeWithText("Enter loyalty id continue").tap()
    }

    /** The shipped configuration has no e-mail link domain: these shoppers' app has one. */
    private fun useEmailLinks() {
        (GlobalContext.get().get<AppConfigurationProvider>() as AppConfigurationProviderImpl).overrideValues["magic_link_dynamic_link_domain"] = "shop.example.page.link"
    }

    /** The link in the e-mail, under the configured link domain, handed to the app as its routing link. */
    private fun emailLink() =
        "shopapp://sign-in?link=" + java.net.URLEncoder.encode("https://shop.example.page.link/?oobCode=1", "UTF-8")
}

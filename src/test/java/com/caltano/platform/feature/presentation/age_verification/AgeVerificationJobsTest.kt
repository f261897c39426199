package com.caltano.platform.feature.presentation.age_verification

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import com.caltano.platform.ui.loyalty.LoyaltyApp
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.todayIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AgeVerificationJobsTest : LoyaltyApp() {

    override val overrides = mapOf(theDealsTab)

    // A shopper without an account finds the landing behind the restricted deals tile, signs in,
    // and "enter info" opens the details form: its fields, empty as the view model starts them,
    // and its submit button, which the view model doesn't enable.
    @Test
    fun theLandingsEnterInfoOpensTheDetailsFormOnceTheShopperIsSignedIn() {
        launch().use {
            openTheDetailsForm()
            compose.onNodeWithText("Age verification details").assertExists()
            compose.onNodeWithText("Age verification landing").assertDoesNotExist()
            listOf("First name", "Last name", "Date of birth", "Phone", "Street address", "City", "State", "Zip code")
                .forEach { compose.onNodeWithText(it).assertExists() }
            compose.onNodeWithText("Age verification submit").assertIsNotEnabled()
        }
    }

    // A shopper without an account: the landing's "enter info" starts the sign-up, which shows the
    // phone sign-in.
    @Test
    fun theLandingsEnterInfoShowsThePhoneSignInToAShopperWithoutAnAccount() {
        launch().use {
            tapTheRestrictedDealsTile()
            waitFor(hasText("Age verification landing"))
            compose.onNodeWithText("Age verification enter info").tap()
            compose.onNodeWithTag("SwiftlyTextInputPhoneInput").assertExists()
            compose.onNodeWithText("Age verification landing").assertDoesNotExist()
        }
    }

    // The details form's help shows the help carousel in its place; skip closes it and the form
    // shows again.
    @Test
    fun theDetailsFormsHelpShowsTheCarouselAndSkipClosesIt() {
        launch().use {
            openTheDetailsForm()
            compose.onNodeWithText("Age verification help").tap()
            compose.onNodeWithText("Age verification help deals").assertExists()
            compose.onNodeWithText("Age verification details").assertDoesNotExist()
            compose.onNodeWithText("Age verification help skip").tap()
            compose.onNodeWithText("Age verification help deals").assertDoesNotExist()
            compose.onNodeWithText("Age verification details").assertExists()
        }
    }

    // The 21 rule at its boundary: a shopper whose 21st birthday is today is let through the
    // restricted deals tile to the restricted deals.
    @Test
    fun aShopperWhoTurns21TodayIsLetThrough() {
        launch().use {
            signIn()
            val dob = Clock.System.todayIn(TimeZone.currentSystemDefault()).minus(21, DateTimeUnit.YEAR)
            giveTheAccountTheBirthDate(dob)
            tapTheRestrictedDealsTile()
            waitFor(hasText("Pantry"))
            compose.onNodeWithText("Deals home restricted deals").assertDoesNotExist()
            compose.onNodeWithText("Pantry").assertExists()
            compose.onNodeWithText("Save \$2.00 on Coffee Beans").assertExists()
        }
    }

    /** The restricted deals tile, the landing, signing in, and the landing's "enter info". */
    private fun openTheDetailsForm() {
        tapTheRestrictedDealsTile()
        waitFor(hasText("Age verification landing"))
        signIn()
        compose.onNodeWithText("Age verification enter info").tap()
        waitFor(hasText("Age verification details"))
    }
}

/*
 * Robolectric tests that walk a new install through phone sign-in, wrong and pasted codes, a
 * too-short number, anonymous browsing, sign-out, a stored session, profile and birth-date edits,
 * account deletion, the push prompt and the app-settings link. Every test drives the Compose UI
 * against one BackendServer held in the companion, started on first use and stopped after the
 * class. The @Before here gives each test a fresh phone number. The inherited helpers then send
 * the code, read it from backend.sentCodes under the key "+1" plus the number, submit it and
 * complete the account form.
 */
package com.caltano.platform.feature.identity

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTouchInput
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasText
import androidx.test.espresso.Espresso
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import com.caltano.platform.ui.loyalty.LoyaltyApp.Companion.theDealsTab
import android.Manifest
import android.app.Application
import android.app.Instrumentation
import android.content.Intent
import org.robolectric.util.ReflectionHelpers
import android.content.Context
import android.provider.Settings
import androidx.compose.ui.test.onFirst
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The identity jobs from the start: welcome, phone sign-in with the code from the backend
 * stand-in's SMS outbox, the account screen, signing out, the profile.
 */
@RunWith(RobolectricTestRunner::class)
class IdentityJobsTest : NewInstall() {
    // Every test of the class talks to one backend.
    override val backend get() = Companion.backend

    @Before
    fun aNumberOfTheirOwn() {
        // The shared backend keeps every code and account across tests, so each test needs an
        // unused number: the first test gets 2095550110, the second 2095550111, and so on, with
        // shoppers counting up in the companion.
        phone = "20955501${10 + shoppers++}"
    }

    @Test
    fun aShopperSignsInWithThePhoneCodeAndTheAccountShowsThem() {
        // use closes the launched app when the block ends, even when an assertion inside it fails.
        launch().use {
            signInWithPhone()
            openTheAccountTab()
            compose.onNodeWithText("Ada Lovelace", substring = true).assertExists()
            // The account shows the number formatted, and this rebuilds it from the last two
            // digits: phone 2095550110 is expected as "(209) 555-0110".
            compose.onNodeWithText("(209) 555-01${phone.takeLast(2)}").assertExists()
        }
    }

    @Test
    fun aWrongCodeShowsTheCodeErrorAndSignsNoOneIn() {
        launch().use {
            sendTheCode(phone)
            // Types "0000" unless that happens to be the code that was sent, and then "1111", so
            // the submitted code is always wrong.
            compose.onNodeWithTag("SwiftlyTextInputCode").typeKeys("0000".takeIf { it != sentCode() } ?: "1111")
            runTheApp(1)
            compose.onNodeWithText("Identity code verification submit").tap()
            compose.onNodeWithText("Identity code verification code error").assertExists()
            compose.onNodeWithText("Complete shopper account").assertDoesNotExist()
        }
    }

    @Test
    fun aCodePastedWholeSignsTheShopperIn() {
        launch().use {
            sendTheCode(phone)
            // Puts the whole code into the field in a single text input, where submitTheCode types
            // it in with typeKeys.
            compose.onNodeWithTag("SwiftlyTextInputCode").performTextInput(sentCode())
            runTheApp(1)
            compose.onNodeWithText("Identity code verification submit").tap()
            // The account form appears only after the verification answers, so the test waits for
            // its field before asserting.
            waitFor(hasText("First name *"))
            compose.onNodeWithText("First name *").assertExists()
        }
    }

    @Test
    fun aNumberTooShortShowsTheInvalidNumberError() {
        launch().use {
            compose.onNodeWithText("Wallet anonymous signin").tap()
            compose.onNodeWithTag("SwiftlyTextInputPhoneInput").performTextInput("20955")
            runTheApp(1)
            compose.onNodeWithText("Identity phone signin phone invalid number error").assertExists()
            // Continue stays disabled, and the class shares its backend: no code went to this number.
            compose.onNodeWithText("Identity phone signin phone continue").assertIsNotEnabled()
            // sentCodes is keyed by "+1" plus the number, so a code sent to the short number would
            // be under a key ending in "20955".
            assert(backend.sentCodes.keys.none { it.endsWith("20955") })
        }
    }

    @Test
    fun skippingTheWelcomeBrowsesAnonymously() {
        launch().use {
            skip()
            // The search bar appears only on the home screen, so its presence shows that the skip
            // reached home without a sign-in.
            compose.onNodeWithTag("SwiftlySearchBarDefault").assertExists()
            openTheAccountTab()
            compose.onNodeWithText("Account settings sign in or sign up").assertExists()
        }
    }

    @Test
    fun signingOutLeavesTheShopperAnonymous() {
        launch().use {
            signInWithPhone()
            openTheAccountTab()
            compose.onNodeWithText("Account settings sign out").tap()
            // Signing out goes back to phone entry; skip then gets the shopper past the welcome
            // again.
            compose.onNodeWithTag("SwiftlyTextInputPhoneInput").assertExists()
            skip()
            openTheAccountTab()
            compose.onNodeWithText("Account settings sign in or sign up").assertExists()
            compose.onNodeWithText("Ada Lovelace", substring = true).assertDoesNotExist()
        }
    }

    @Test
    fun aStoredSessionGoesHomeSignedIn() {
        // The first launch signs in and closes. The second launch below runs in the same test,
        // with no @Before between them, so the stored session is still there.
        launch().use { signInWithPhone() }
        launch().use {
            compose.onNodeWithTag("SwiftlySearchBarDefault").assertExists()
            openTheAccountTab()
            compose.onNodeWithText("Ada Lovelace", substring = true).assertExists()
        }
    }

    @Test
    fun theProfileChangesTheShoppersName() {
        launch().use {
            signInWithPhone()
            openTheAccountTab()
            // Opens the profile through its deep link, not by tapping in the account tab.
            openLink("shopapp://account/profile")
            compose.onNodeWithText("First name *").performTextClearance()
            runTheApp(1)
            // With the required first name cleared, Save must be disabled until a name is typed
            // again.
            compose.onNodeWithText("Account settings save").assertIsNotEnabled()
            compose.onNodeWithText("First name *").performTextInput("Grace")
            runTheApp(1)
            compose.onNodeWithText("Account settings save").tap()
            openTheAccountTab()
            compose.onNodeWithText("Grace Lovelace", substring = true).assertExists()
        }
    }

    // The birth date picked in the account form is the account's: the profile shows it, and a
    // shopper under 21 finds no restricted deals on the deals tab.
    @Test
    fun aBirthDatePickedInTheAccountFormIsOnTheAccountAndUnder21RefusesTheRestrictedDeals() {
        (GlobalContext.get().get<AppConfigurationProvider>() as AppConfigurationProviderImpl).overrideValues += theDealsTab
        // A day of last month: the shopper is under 21.
        val birth = LocalDate.now().minusMonths(1).withDayOfMonth(15)
        // The account is built step by step so that the birth date can be picked in the form
        // before sign-up.
        launch().use {
            sendTheCode(phone)
            submitTheCode(phone)
            completeTheAccount("Ada", "Lovelace") {
                compose.onNode(hasText("Date of birth") and hasClickAction()).performTouchInput { click() }
                runTheApp(1)
                compose.onNodeWithContentDescription("Change to previous month").tap(1)
                // The picker's day is matched by its full date text, for example the 15th of the
                // previous month written as "MMMM d, yyyy" in US English. The month-back tap above
                // moves the picker to that month.
                compose.onNode(hasText(birth.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)), substring = true)).tap(1)
                compose.onNode(hasText("Ok", ignoreCase = true) and hasClickAction()).tap(1)
            }
            openLink("shopapp://account/profile")
            // The profile shows the same date in a shorter pattern. The day is always 15, so "dd"
            // and "d" print it the same way.
            compose.onNodeWithText(birth.format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US))).assertExists()
            compose.onNodeWithText("Deals").tap()
            // Waits up to 5 seconds for the restricted-deals tile to appear at all before checking
            // whether it goes away.
            waitFor(hasText("Deals home restricted deals"), 5)
            // The tile shows until the age check answers.
            repeat(20) { if (compose.onAllNodesWithText("Deals home restricted deals").fetchSemanticsNodes().isNotEmpty()) runTheApp(1) }
            compose.onNodeWithText("Deals home restricted deals").assertDoesNotExist()
        }
    }

    /** Each test's shopper has a number of their own, as the backend outlives the test. */
    private lateinit var phone: String

    // Each test starts the app afresh, as a new install: a class's later sign-up in the same Koin
    // never reached the account form.
    override val anAppEachTest = true

    @Test
    fun deletingTheAccountLeavesTheShopperAnonymous() {
        launch().use {
            signInWithPhone()
            openTheAccountTab()
            // Deletion runs through three screens: the settings entry, the landing screen's
            // confirm and the sent screen's way home.
            compose.onNodeWithText("Account settings delete account").tap()
            compose.onNodeWithText("Delete account landing confirm").tap()
            compose.onNodeWithText("Delete account request sent home").tap()
            openTheAccountTab()
            compose.onNodeWithText("Account settings sign in or sign up").assertExists()
            compose.onNodeWithText("Ada Lovelace", substring = true).assertDoesNotExist()
        }
    }

    // With the notification permission already answered, the start asks for push first; its
    // answer is the notification settings' switch afterwards.
    @Test
    fun thePushPromptTurnsPushOnAndTheNotificationSettingsShowIt() {
        // Grants the notification permission before launch, so the start shows the push prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        launch().use {
            compose.onNodeWithText("Push notification prompt stay in the know").assertExists()
            compose.onNodeWithText("Push notification prompt enable notifications").tap()
            skip()
            openTheAccountTab()
            compose.onNodeWithText("Account settings notification settings").tap()
            compose.onNode(isToggleable()).assertIsOn()
            // Turned off, push stays off when the screen is opened again.
            compose.onNode(isToggleable()).tap()
            compose.onNode(isToggleable()).assertIsOff()
            // Leaves the notification settings and lets the app run two steps, so that reopening
            // the screen reads the stored value and not the switch still on screen.
            Espresso.pressBack()
            runTheApp(2)
            compose.onNodeWithText("Account settings notification settings").tap()
            compose.onNode(isToggleable()).assertIsOff()
        }
    }

    @Test
    fun theAppSettingsOpenTheSystemSettingsOfTheApp() {
        launch().use {
            skip()
            openTheAccountTab()
            compose.onNodeWithText("Account settings app settings").tap()
            compose.onNodeWithText("App settings").assertExists()
            compose.onAllNodesWithText("App settings app permission").onFirst().tap()
            // The system screen opens from the application that the app's Koin holds (the first
            // test's), through that application's own instrumentation.
            val app = GlobalContext.get().get<Context>().applicationContext as Application
            // Reads the application's main thread by reflection from its base context's
            // mMainThread field, to reach the instrumentation that started the activity.
            val mainThread = ReflectionHelpers.getField<Any>(app.baseContext, "mMainThread")
            val instrumentation = ReflectionHelpers.callInstanceMethod<Instrumentation>(mainThread, "getInstrumentation")
            // The shadow's getNextStartedActivity returns the next intent started through that
            // instrumentation, or null. Its action must be the system's application-details
            // settings.
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, ReflectionHelpers.callInstanceMethod<Intent?>(shadowOf(instrumentation), "getNextStartedActivity")?.action)
        }
    }

    /**
     * getValue throws NoSuchElementException when no code was sent to this number.
     */
    private fun sentCode() = backend.sentCodes.getValue("+1$phone")

    /** Signs a new shopper in with the code from the SMS outbox, and completes the account. */
    private fun signInWithPhone() {
        sendTheCode(phone)
        submitTheCode(phone)
        completeTheAccount("Ada", "Lovelace")
    }

    companion object {
        private val backend by lazy { BackendServer().start() }
        /**
         * Counts the numbers handed out, and never resets while the class runs.
         */
        private var shoppers = 0

        /**
         * After the last test, stops the server that all the tests shared.
         */
        @AfterClass
        @JvmStatic
        fun stopTheBackend() = backend.stop()
    }
}

package com.caltano.platform.feature.identity

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner

/**
 * Phone sign-in for a number that the grocer already knows by its tenant account (the stand-in's
 * 209-555-0199 and 209-555-0198): after the code, the shopper signs in with the tenant account's
 * password, or asks for the e-mail to reset it. A shopper signed in here leaves this app unable
 * to send the next code (not yet understood), so the sign-in runs last.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class TenantLoginJobsTest : NewInstall() {
    override val backend get() = Companion.backend

    @Test
    fun theForgottenPasswordAsksForTheResetEmail() {
        launch().use {
            reachTheTenantLogin("2095550198")
            compose.onNodeWithText("Identity forgot password link").tap()
            compose.onNodeWithText("Identity forgot password").assertExists()
            compose.onNodeWithText("Identity forgot password resend").assertExists()
            assertEquals(1, backend.passwordResetsRequested.get())
        }
    }

    // A wrong password leaves the form with its error (not the full-screen one); the right one
    // then signs the shopper in.
    @Test
    fun theTenantPasswordSignsTheShopperInAfterAWrongOneShowsItsError() {
        launch().use {
            reachTheTenantLogin("2095550199")
            compose.onNodeWithText("Identity tenant sign in account text format: (209) 555-0199").assertExists()
            compose.onNodeWithText("Identity signin password").performTextInput("wrong-pass")
            runTheApp(1)
            compose.onNodeWithText("Identity phone signin phone continue").tap()
            compose.onNodeWithText("Error refresh").assertDoesNotExist()
            compose.onNodeWithText("Identity tenant sign in").assertExists()
            assertTrue(compose.onAllNodesWithText("Error").fetchSemanticsNodes().isNotEmpty())
            compose.onNodeWithTag("BottomNavigationItem").assertDoesNotExist()
            compose.onNodeWithText("Identity signin password").performTextClearance()
            compose.onNodeWithText("Identity signin password").performTextInput("grocer-pass")
            runTheApp(1)
            compose.onNodeWithText("Identity phone signin phone continue").tap()
            waitFor(hasTestTag("BottomNavigationItem"))
            compose.onNode(hasTestTag("BottomNavigationItem") and hasText("Account")).tap()
            compose.onNodeWithText("Tess Tenant", substring = true).assertExists()
        }
    }

    /** From the welcome screen: the phone number, the code texted to it, then the tenant login. */
    private fun reachTheTenantLogin(phone: String) {
        sendTheCode(phone)
        submitTheCode(phone)
        waitFor(hasText("Identity tenant sign in"))
    }

    companion object {
        private val backend by lazy { BackendServer().start() }

        @AfterClass
        @JvmStatic
        fun stopTheBackend() = backend.stop()
    }
}

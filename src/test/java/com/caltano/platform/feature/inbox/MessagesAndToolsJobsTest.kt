package com.caltano.platform.feature.inbox

import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import com.caltano.platform.app.MainActivity
import com.caltano.platform.app.RunningApp
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.domain.messaging.firebase.SwiftlyFirebaseMessagingService
import com.caltano.platform.framework.config.AppConfiguration
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.caltano.platform.app.external.AndroidFirebaseRemoteConfigSource
import android.os.Looper
import com.urbanairship.Airship
import com.urbanairship.messagecenter.messageCenter
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.Manifest
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagesAndToolsJobsTest : RunningApp() {

    private val config get() = GlobalContext.get().get<AppConfigurationProvider>() as AppConfigurationProviderImpl

    /** A push as Firebase hands it to the app's messaging service; [id] names the inbox message. */
    private fun push(id: String, alert: String) {
        Robolectric.setupService(SwiftlyFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("shop@fcm.googleapis.com").setData(mapOf("_uamid" to id, "alert" to alert)).build())
        runTheApp(1)
    }

    // The inbox icon tells of new messages by its look.
    private val inboxIcon = hasContentDescription("Inbox") or hasContentDescription("InboxNotification")

    private lateinit var shippedConfiguration: AppConfiguration

    @Before
    fun keepTheShippedConfiguration() {
        shippedConfiguration = config.appConfiguration
    }

    // Airship's stand-in stays in flight for the whole process, as App starts it once; the app's
    // configuration stays for the whole class.
    @After
    fun emptyTheInboxAndRestoreTheConfiguration() {
        config.appConfiguration = shippedConfiguration
        config.overrideValues.clear()
        // The navigation stays for the whole process too: the next test starts with none, as a new
        // process does.
        GlobalContext.get().get<DefaultNavigationContextSwitcher>().apply {
            contextStack.clear()
            navigationRouters.clear()
        }
        GlobalContext.get().get<DefaultTordaTecNavigationRouter>().navigationContextReady = false
        val inbox = Airship.messageCenter.inbox
        inbox.deleteMessages(inbox.getMessages().map { it.messageId }.toSet())
    }

    private fun ActivityScenario<MainActivity>.back() {
        onActivity { it.onBackPressedDispatcher.onBackPressed() }
        runTheApp(2)
    }

    // A pushed message shows in the inbox, opened from the home page's inbox icon; opening it shows
    // its page and marks it read, so the home page's icon no longer tells of a new message.
    @Test
    fun aPushedMessageShowsInTheInboxAndOpensMarkedRead() {
        launch().use { app ->
            push("m1", "Fresh peaches")
            compose.onNode(inboxIcon).tap()
            compose.onNodeWithText("Inbox screen").assertExists()
            compose.onNodeWithText("Fresh peaches").tap()
            assertEquals("message:m1", shadowOf(webView(app)).lastLoadedUrl)
            // Back through the message and the inbox to the home page.
            app.back()
            app.back()
            compose.onNodeWithText("Valrovan destination shop").assertExists()
            compose.onNodeWithContentDescription("Inbox").assertExists()
        }
    }

    // Once the inbox has loaded an unread message, the home page's icon tells of a new message.
    @Test
    fun anUnreadMessageMarksTheInboxIcon() {
        launch().use { app ->
            push("m1", "Fresh peaches")
            compose.onNode(inboxIcon).tap()
            app.back()
            compose.onNodeWithContentDescription("InboxNotification").assertExists()
        }
    }

    // A message that left the inbox elsewhere while the list showed it opens to the error.
    @Test
    fun aMessageGoneFromTheInboxOpensToAnError() {
        launch().use {
            push("m1", "Fresh peaches")
            compose.onNode(inboxIcon).tap()
            Airship.messageCenter.inbox.deleteMessages(setOf("m1"))
            compose.onNodeWithText("Fresh peaches").tap()
            compose.onNodeWithTag("SwiftlyEmptyStateBody").assertTextEquals("Error refresh")
        }
    }

    // With deleting enabled, each message has a delete icon; a deleted message leaves the inbox.
    @Test
    fun aDeletedMessageLeavesTheInbox() {
        config.overrideValues["is_message_delete_enabled"] = true
        launch().use {
            push("m1", "Fresh peaches")
            push("m2", "Coupons ending")
            compose.onNode(inboxIcon).tap()
            compose.onAllNodesWithContentDescription("Delete")[1].tap()
            compose.onNodeWithText("Fresh peaches").assertDoesNotExist()
            compose.onNodeWithText("Coupons ending").assertExists()
        }
    }

    // The debug tools open in internal builds, as the app's package configuration tells.
    private fun internalBuild() {
        config.appConfiguration = config.appConfiguration.copy(
            packageConfiguration = config.appConfiguration.packageConfiguration.copy(isInternalBuild = true),
        )
    }

    /** Scrolls the screen's list, item by item, until [text] shows. */
    private fun scrollTo(text: String) {
        var index = 0
        while (compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) {
            compose.onNode(hasScrollToIndexAction()).performScrollToIndex(index++)
            runTheApp(1)
        }
    }

    /** The debug menu, opened by tapping the account settings' top bar five times. */
    private fun openTheDebugMenu() {
        compose.onNodeWithText("Account").tap()
        repeat(5) { compose.onNodeWithTag("SwiftlyTopBarTrailingText").tap(1) }
    }

    // A configuration value switched in the debug menu is the one the app then uses: with the
    // debug-only inbox on, the inbox lists the debug messages.
    @Test
    fun theDebugMenuChangesAConfigurationValueTheAppUses() {
        internalBuild()
        launch().use { app ->
            openTheDebugMenu()
            compose.onNodeWithText("Debug menu").assertExists()
            scrollTo("use_debug_only_inbox")
            compose.onNode(isToggleable() and hasAnySibling(hasText("use_debug_only_inbox")), useUnmergedTree = true).tap()
            app.back()
            compose.onNodeWithText("Home").tap()
            compose.onNode(inboxIcon).tap()
            compose.onNodeWithText("Title for 01").assertExists()
        }
    }

    // In an internal build the routing link tool's link lists every route's link; a link's open
    // icon hands it to the system to view, as the shopper edited it.
    @Test
    fun theRoutingLinkToolListsTheLinksAndOpensAnEditedOne() {
        internalBuild()
        launch("shopapp://routing-link-tool").use {
            compose.onNodeWithText("TordaTec Tool").assertExists()
            scrollTo("View All RoutingLinks")
            compose.onNodeWithText("View All RoutingLinks").tap()
            compose.onNodeWithText("COUPON_CATEGORY:").assertExists()
            val link = "https://retailshop.go.retailapps.example/coupons/categories/{categoryId}"
            compose.onNodeWithText(link).performTextReplacement("shopapp://coupons/categories/cat1")
            runTheApp(1)
            compose.onNodeWithText("shopapp://coupons/categories/cat1").assertExists()
            compose.onAllNodesWithContentDescription("ArrowOut")[1].tap()
            assertEquals("shopapp://coupons/categories/cat1", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        }
    }

    // A route picked in the routing link tool shows an input for each of its path arguments, and
    // the link fills in what is typed there.
    @Test
    fun theRoutingLinkToolFillsThePickedRoutesPathArguments() {
        internalBuild()
        launch("shopapp://routing-link-tool").use {
            compose.onNodeWithText("Screen Route: HOME").tap()
            compose.onNodeWithText("COUPON_CATEGORY").tap()
            compose.onNode(hasSetTextAction() and hasText("categoryId")).performTextInput("cat1")
            scrollTo("View All RoutingLinks")
            compose.onNodeWithText("https://retailshop.go.retailapps.example/coupons/categories/cat1").assertExists()
        }
    }

    // The debug tools' routing link tool entry opens the tool, as the component library's opens
    // the samples.
    @Test
    fun theDebugToolsOpenTheRoutingLinkTool() {
        internalBuild()
        launch().use {
            openTheDebugMenu()
            compose.onNodeWithText("Tools").tap()
            compose.onNodeWithText("Routing Link Tool").tap()
            compose.onNodeWithText("TordaTec Tool").assertExists()
        }
    }

    // A token typed into the debug tools' token override and saved is the one the screen holds
    // when it opens again.
    @Test
    fun theTokenOverrideKeepsASavedToken() {
        internalBuild()
        launch().use { app ->
            openTheDebugMenu()
            compose.onNodeWithText("Tools").tap()
            compose.onNodeWithText("Token Override").tap()
            compose.onNode(hasSetTextAction()).performTextInput("debug-token")
            runTheApp(1)
            compose.onNodeWithText("Save").tap()
            app.back()
            compose.onNodeWithText("Token Override").tap()
            compose.onNode(hasSetTextAction()).assert(hasText("debug-token"))
            // The shopper's session stays for the whole process: the next test starts with none.
            compose.onNodeWithText("Clear").tap()
        }
    }

    // In an internal build the debug tools list the component library's components; a
    // component's sample opens, and its button shows the sample's menu.
    @Test
    fun theComponentLibraryListsTheComponentsAndOpensASample() {
        internalBuild()
        launch().use {
            openTheDebugMenu()
            compose.onNodeWithText("Tools").tap()
            compose.onNodeWithText("Component Library Samples").tap()
            compose.onNodeWithText("CartItem").assertExists()
            compose.onNodeWithText("LanraRio").tap()
            compose.onNodeWithText("LanraRio Samples").assertExists()
            compose.onNodeWithText("Show Sort Options Refine Menu").tap()
            compose.onNodeWithText("Most Savings").assertExists()
        }
    }

    // Push consent, refused or given on the notification settings' switch, reaches the messaging
    // SDK that the app's configuration names (Airship).
    @Test
    fun pushConsentRefusedOrGivenReachesTheMessagingSdk() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        launch().use {
            compose.onNodeWithText("Account").tap()
            compose.onNodeWithText("Account settings notification settings").tap()
            compose.onNode(isToggleable()).tap()
            compose.onNode(isToggleable()).assertIsOff()
            assertFalse(Airship.push.userNotificationsEnabled)
            compose.onNode(isToggleable()).tap()
            compose.onNode(isToggleable()).assertIsOn()
            assertTrue(Airship.push.userNotificationsEnabled)
        }
    }

    // A minimum version above the app's own, as the remote configuration gives it, holds the
    // shopper on the force-update screen: going back leaves them there.
    @Test
    fun aMinimumVersionAboveTheAppsHoldsTheShopperOnForceUpdate() {
        remoteDefaults(mapOf("UPGRADE_HARD_VERSION" to "99.0.0"))
        try {
            launch().use { app ->
                compose.onNodeWithText("Force update hard update confirmation").assertExists()
                app.back()
                compose.onNodeWithText("Force update hard update confirmation").assertExists()
                compose.onNodeWithText("Home").assertDoesNotExist()
            }
        } finally {
            remoteDefaults(emptyMap())
        }
    }

    // Updating on a device without an app store to open the app's page leaves the shopper on the
    // force-update screen, and the app goes on.
    @Test
    fun anUpdateWithNoAppStoreKeepsTheForceUpdateScreen() {
        remoteDefaults(mapOf("UPGRADE_HARD_VERSION" to "99.0.0"))
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        try {
            launch().use {
                compose.onNodeWithText("Force update hard update confirmation").tap()
                compose.onNodeWithText("Force update hard update confirmation").assertExists()
            }
        } finally {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)
            remoteDefaults(emptyMap())
        }
    }

    // A soft update, unlike a hard one, may be put off: the shopper goes on to the home page.
    @Test
    fun aSoftUpdateCanBePutOff() {
        remoteDefaults(mapOf("UPGRADE_SOFT_VERSION" to "99.0.0"))
        try {
            launch().use {
                compose.onNodeWithText("Force update soft update cancellation").tap()
                compose.onNodeWithText("Force update soft update confirmation").assertDoesNotExist()
                compose.onNodeWithText("Home").assertExists()
            }
        } finally {
            remoteDefaults(emptyMap())
        }
    }

    /**
     * Remote configuration values, as the app reads them before its first fetch. The app's source
     * of them stays for the whole process, with the values it has read: they go, as a
     * configuration update drops them.
     */
    private fun remoteDefaults(values: Map<String, Any>) {
        val source = GlobalContext.get().get<AndroidFirebaseRemoteConfigSource>()
        fun field(name: String) = AndroidFirebaseRemoteConfigSource::class.java.getDeclaredField(name).apply { isAccessible = true }.get(source)
        val remoteConfig = (field("remoteConfig\$delegate") as Lazy<*>).value as FirebaseRemoteConfig
        val task = remoteConfig.setDefaultsAsync(values)
        while (!task.isComplete) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        (field("cachedValues") as MutableMap<*, *>).clear()
    }
}

/*
 * Unit tests of the inbox list and message-details view models, wired to the real interactor,
 * repository and Bloomreach message source over a DebugMessageInboxSdk filled with the test's
 * messages. interactor builds that chain once per test, and details opens a message from the same
 * interactor, so a message marked read in the list is the same one the details screen loads. Every
 * coroutine runs on Dispatchers.Unconfined, so the view state can be read as soon as attachView or
 * activate returns. The tests check the list's cards, the click event and read flag, the failure
 * for a message without HTML, and the dropping of incomplete messages.
 */
package com.caltano.platform.feature.inbox

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.inbox.bloomreach.BloomreachInboxMessagesRemoteDataSource
import com.caltano.platform.feature.inbox.data.source.NoOpPushTokenRemoteDataSource
import com.caltano.platform.feature.inbox.data.source.NoOpShopperIdentificationRemoteDataSource
import com.caltano.platform.feature.inbox.debug.DebugMessageInboxSdk
import com.caltano.platform.feature.inbox.interactor.DefaultIdentifyShopperInteractor
import com.caltano.platform.feature.inbox.interactor.DefaultInboxInteractor
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItem
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItemContent
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItemType
import com.caltano.platform.feature.inbox.models.SwiftlyMessages
import com.caltano.platform.feature.inbox.models.TimeEpochSeconds
import com.caltano.platform.feature.inbox.presentation.details.DefaultMessageDetailsViewModel
import com.caltano.platform.feature.inbox.presentation.details.InboxWebViewType
import com.caltano.platform.feature.inbox.presentation.details.MessageDetailsArguments
import com.caltano.platform.feature.inbox.presentation.messageslist.DefaultMessagesListViewModel
import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListArguments
import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListExternalEvent
import com.caltano.platform.feature.inbox.repository.DefaultIdentifyShopperRepository
import com.caltano.platform.feature.inbox.repository.DefaultInboxRepository
import com.caltano.platform.feature.inbox.repository.DefaultPushTokenRepository
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.testConfiguration
import com.caltano.platform.framework.mvi.testViewModelDependencies
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import com.caltano.platform.ui.componentCore.SwiftlyMessageContent
import com.caltano.platform.ui.componentCore.SwiftlyMessageStyle
import com.caltano.platform.ui.componentCore.SwiftlyWebViewSource
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// The inbox screens over the debug message inbox (the Airship adapter is not in the build), through
// the app's interactor, repository and message source.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxViewModelsTest {
    /**
     * Each view model built in this class takes this one set of dependencies.
     */
    private val dependencies = testViewModelDependencies()

    /**
     * Builds an HTML message whose title, body and timestamp come from its id. The timestamp is
     * 1_700_000_000.0 plus the id's length, so "m1" gets 1_700_000_002.0 and "m22" gets
     * 1_700_000_003.0.
     */
    private fun message(id: String, read: Boolean, html: String?) = SwiftlyMessageItem(
        id, read, TimeEpochSeconds(1_700_000_000.0 + id.length),
        SwiftlyMessageItemContent("Title $id", "Body $id", html, null, null), SwiftlyMessageItemType.HTML,
    )

    private fun interactor(vararg messages: SwiftlyMessageItem): DefaultInboxInteractor {
        // The debug inbox returns exactly these messages, in the order given.
        val sdk = DebugMessageInboxSdk().apply { this.messages = SwiftlyMessages(messages.toList()) }
        // A dynamic proxy of ShopperAccountInteractor that answers null to every call.
        val accounts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ShopperAccountInteractor::class.java)) { _, _, _ -> null } as ShopperAccountInteractor
        val app = RuntimeEnvironment.getApplication()
        // Dispatchers.Unconfined starts coroutines right away on the calling thread, so loads
        // finish before the view model's methods return.
        return DefaultInboxInteractor(
            Dispatchers.Unconfined,
            DefaultInboxRepository(BloomreachInboxMessagesRemoteDataSource(sdk)),
            accounts,
            DefaultIdentifyShopperInteractor(
                DefaultIdentifyShopperRepository(NoOpShopperIdentificationRemoteDataSource()),
                DefaultPushTokenRepository(NoOpPushTokenRemoteDataSource()),
            ),
            AndroidNetworkConnectivityMonitor(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager),
        )
    }

    /**
     * The details screen loads the message named by the id in its arguments when attachView is
     * called.
     */
    private fun details(inbox: DefaultInboxInteractor, id: String) =
        DefaultMessageDetailsViewModel(inbox, testConfiguration(), Dispatchers.Unconfined, dependencies)
            .apply { attachView(MessageDetailsArguments(id)) }

    @Test
    fun theInboxListsItsMessagesAndAClickedOneIsReadAndOpens() {
        val inbox = interactor(message("m1", false, "<p>One</p>"), message("m22", true, "<p>Two</p>"))
        val list = DefaultMessagesListViewModel(inbox, Dispatchers.Unconfined, dependencies)
        val events = mutableListOf<ExternalEvent>()
        list.subscribeExternalEvents { events += it }
        list.attachView(MessagesListArguments)
        // activate loads the inbox, and the cards are read right after it.
        list.activate()
        val cards = list.viewState.messages
        // The cards keep the order in which the inbox returned the messages.
        assertEquals(listOf("m1", "m22"), cards.map { it.id })
        assertEquals(SwiftlyMessageContent.TitleWithPreview(title = "Title m1", text = "Body m1"), cards[0].content)
        // An unread message is styled New and a read one Read.
        assertEquals(listOf(SwiftlyMessageStyle.New, SwiftlyMessageStyle.Read), cards.map { it.style })

        // A click both reports DidClickMessage to the subscriber and marks the message read, which
        // the next line's fresh view state shows.
        cards[0].onMessageClicked("m1")
        assertEquals(listOf<ExternalEvent>(MessagesListExternalEvent.DidClickMessage("m1")), events)
        assertEquals(SwiftlyMessageStyle.Read, list.viewState.messages[0].style)

        // Built over the same interactor, the details screen reads the message's HTML as raw HTML
        // for the app's own web view.
        val opened = details(inbox, "m1").viewState
        assertEquals(SwiftlyWebViewSource.RawHtml("<p>One</p>"), opened.swiftlyWebViewState.source)
        assertEquals(InboxWebViewType.SwiftlyWebViewType, opened.inboxWebViewType)
    }

    // A message with no HTML body has no details to show: the screen fails instead of showing a blank page.
    @Test
    fun aMessageWithoutHtmlFailsToOpen() {
        // The message's HTML is null, so the details load fails with Error.Unknown.
        val opened = details(interactor(message("m1", false, null)), "m1")
        assertEquals(LoadState.Failed, opened.modelState.commonState.dataLoadState)
        assertTrue(opened.modelState.commonState.error is Error.Unknown)
    }

    // A message that lacks its read flag, or both title and body, is left out; the rest still show.
    @Test
    fun anIncompleteMessageIsLeftOutOfTheList() {
        // copy keeps the id and content and sets only the read flag to null.
        val noReadFlag = message("m2", false, null).copy(read = null)
        val noText = message("m3", false, null).copy(content = SwiftlyMessageItemContent(null, null, null, null, null))
        val list = DefaultMessagesListViewModel(interactor(message("m1", false, null), noReadFlag, noText), Dispatchers.Unconfined, dependencies)
        list.attachView(MessagesListArguments)
        list.activate()
        // m1 is listed even though its HTML is null, so the list needs only the read flag and some
        // text. Only the details screen needs the HTML.
        assertEquals(listOf("m1"), list.viewState.messages.map { it.id })
    }
}

package com.caltano.platform.feature.inbox.interactor

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.inbox.models.MessageDetails
import com.caltano.platform.feature.inbox.models.MessagePreview
import com.caltano.platform.feature.inbox.repository.DefaultInboxRepository
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

/**
 * The shopper's message inbox: the previews are loaded once and kept until a reload, so the
 * message list, the unread count and the home page's inbox status all follow the same load.
 * Marking a message read or deleting one reloads the previews.
 */
public class DefaultInboxInteractor internal constructor(
    private val backgroundDispatcher: CoroutineDispatcher,
    internal val inboxRepository: DefaultInboxRepository,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val identifyShopperInteractor: DefaultIdentifyShopperInteractor,
    private val networkConnectivityMonitor: AndroidNetworkConnectivityMonitor,
) {
    private val previews = MutableStateFlow<Outcome<List<MessagePreview>, Error>?>(null)

    /** The last loaded previews; the first collector starts the load. */
    public fun messagePreviews(): Flow<Outcome<List<MessagePreview>, Error>> =
        previews
            .onStart { if (previews.value == null) reload() }
            .filterNotNull()

    /** How many loaded previews are unread; a failed load counts none. */
    public fun newMessagesCount(): Flow<Int> =
        messagePreviews().map { outcome -> outcome.asSuccess()?.count { !it.isRead } ?: 0 }

    public val inboxStatusFlow: Flow<InboxStatus>
        get() = messagePreviews().map { outcome ->
            when (outcome) {
                is Outcome.Success -> InboxStatus.Ready(hasUnreadMessages = outcome.data.any { !it.isRead })
                is Outcome.Error -> InboxStatus.LoadError
            }
        }

    /** Loads the previews again, on the background dispatcher. */
    public suspend fun reload() {
        previews.value = withContext(backgroundDispatcher) { inboxRepository.messagePreviews() }
    }

    public suspend fun messageDetails(messageId: String): Outcome<MessageDetails, Error> =
        withContext(backgroundDispatcher) { inboxRepository.messageDetails(messageId) }

    public suspend fun markMessageRead(messageId: String): Outcome<Boolean, Error> {
        val outcome = withContext(backgroundDispatcher) { inboxRepository.markMessageRead(messageId) }
        if (outcome is Outcome.Success) reload()
        return outcome
    }

    /** Deletes the message, then reloads the previews. */
    public suspend fun deleteMessage(messageId: String): Outcome<Boolean, Error> {
        val outcome = withContext(backgroundDispatcher) { inboxRepository.deleteMessage(messageId) }
        if (outcome is Outcome.Success) reload()
        return outcome
    }

    /** Whether the inbox could load: Ready tells whether any message is unread. */
    public sealed class InboxStatus {
        public data object LoadError : InboxStatus()

        public data class Ready(val hasUnreadMessages: Boolean) : InboxStatus()
    }
}

package com.caltano.platform.feature.inbox.repository

import com.caltano.platform.feature.inbox.data.source.InboxMessagesRemoteDataSource

/**
 * Holds only the remote inbox messages source and declares no members.
 */
internal class DefaultInboxRepository(
    private val inboxMessagesRemoteDataSource: InboxMessagesRemoteDataSource
)

/*
 * Drives the inbox messages list screen as an MVI model. While active it collects the interactor's
 * preview stream into model state, and `mapViewState` turns that state into message cards, an
 * empty-state view and an error alert. A click first marks the message read and only then emits
 * the external click event. Every interactor failure is written into the common state's error,
 * where it shows up both in the empty state and in the alert. Swiping a card away calls
 * `deleteMessage`, which relies on the preview stream to drop the card.
 */
package com.caltano.platform.feature.inbox.presentation.messageslist

import com.caltano.platform.feature.inbox.interactor.DefaultInboxInteractor
import com.caltano.platform.feature.inbox.models.MessagePreview
import com.caltano.platform.feature.inbox.models.MessagePreviewContent
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonDisplayError
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyMessageContent
import com.caltano.platform.ui.componentCore.SwiftlyMessageStyle
import com.caltano.platform.ui.componentCore.SwiftlyMessageViewState
import com.caltano.platform.util.date.DateFormat
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.datetime.TimeZone

/**
 * Only one intent type (message clicks) and one external event type (`DidClickMessage`) pass
 * through this model, and its starting state comes from the shared factory `INSTANCE`.
 */
internal class DefaultMessagesListViewModel(
    private val inboxInteractor: DefaultInboxInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies
) : BaseSwiftlyMviModel<MessagesListModelState, MessagesListArguments, MessagesListIntent.OnMessageClicked, MessagesListViewState, MessagesListExternalEvent.DidClickMessage>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = MessagesListModelStateFactory.INSTANCE,
    viewModelDependencies = viewModelDependencies,
), MessagesListViewModel {
    override fun onActive() {
        super.onActive()

        // Each success replaces the whole message list. A failure only stores the error and leaves
        // the last list in place, so stale cards stay visible under the alert.
        launchActive {
            inboxInteractor.messagePreviews().collect { outcome ->
                outcome.doOnError { error -> updateState { copy(commonState = commonState.copy(error = error)) } }
                    .doOnSuccess {
                        updateState { copy(messages = it) }
                    }
            }
        }
    }

    override suspend fun handleIntent(
        currentState: MessagesListModelState,
        intent: MessagesListIntent.OnMessageClicked
    ) {
        // The external event goes out only after the read mark succeeds. If it fails, the error is
        // stored and no navigation event is emitted.
        inboxInteractor.markMessageRead(intent.messageId)
            .doOnError { error -> updateState { copy(commonState = commonState.copy(error = error)) } }
            .doOnSuccess { handleExternalEvent(MessagesListExternalEvent.DidClickMessage(intent.messageId)) }
    }

    // The list follows the previews, which the interactor reloads once the message is deleted.
    private fun deleteMessage(messageId: String) {
        // Only the failure path is handled here. Nothing in this method removes the card from
        // model state directly.
        launchActive {
            inboxInteractor.deleteMessage(messageId)
                .doOnError { error -> updateState { copy(commonState = commonState.copy(error = error)) } }
        }
    }

    /**
     * On a refresh, `reload()` is awaited before the stream is read. Either way the result is the
     * first outcome the preview stream yields.
     */
    override suspend fun loadData(isRefresh: Boolean): Outcome<*, *> {
        if (isRefresh) {
            inboxInteractor.reload()
        }
        return inboxInteractor.messagePreviews().first()
    }

    override fun mapViewState(currentState: MessagesListModelState): MessagesListViewState {
        val commonState = currentState.commonState
        val messages: List<MessagePreview> = currentState.messages

        // Skeletons show before the first load and during non-refresh loads. For example,
        // `Loading(isRefreshing = true)` yields false, so pull-to-refresh keeps the current cards
        // visible.
        val showLoadingState = commonState.dataLoadState.let {
            (it is LoadState.Loading && !it.isRefreshing) || it is LoadState.Initialized
        }
        val commonError = commonState.error
        // `Failed` with a `Network` error gives the no-internet view. `Failed` with any other
        // error, or with no stored error, gives the generic warning. Every other load state gives
        // the plain inbox-empty message.
        val emptyStateViewState = commonState.dataLoadState.let { loadState ->
            when (loadState) {
                is LoadState.Failed -> commonError
                    ?.let {
                        if (it is Error.Network) {
                            SwiftlyEmptyStateViewState(
                                id = "network error id",
                                icon = SemanticIcon.NoWifi,
                                iconColor = SemanticColor.AdditionalFail,
                                text = viewModelDependencies.stringProvider.string(Strings.common_error_no_internet),
                            )
                        } else {
                            // Returning null falls through the elvis operator to the generic error
                            // view below.
                            null
                        }
                    }
                    ?: SwiftlyEmptyStateViewState(
                        id = "genera id",
                        icon = SemanticIcon.Warning,
                        iconColor = SemanticColor.AdditionalFail,
                        text = viewModelDependencies.stringProvider.string(Strings.manage_my_account_error_unknown),
                    )

                else -> SwiftlyEmptyStateViewState(
                    icon = SemanticIcon.Inbox,
                    iconColor = SemanticColor.AccentsAccent,
                    title = viewModelDependencies.stringProvider.string(Strings.inbox_empty_state_title),
                    text = viewModelDependencies.stringProvider.string(Strings.inbox_empty_state_description),
                )
            }
        }

        // The range `0..3` is inclusive, so four skeleton cards are built, with ids "0" to "3".
        val cards = if (showLoadingState) {
            // Placeholder cards shown while it is loading.
            (0..3).map {
                SwiftlyMessageViewState(
                    id = "$it",
                    content = SwiftlyMessageContent.Preview(text = "{{Preview}}"),
                    receivedDate = "MM/DD",
                    style = SwiftlyMessageStyle.Read,
                    isSkeleton = true,
                    onMessageClicked = {},
                )
            }
        } else {
            // Each preview content variant maps to exactly one message content variant. Dates are
            // formatted in the device's current system time zone. Read previews get the Read style
            // and unread ones New. A click goes through `onIntent` to `handleIntent`, and
            // dismissal hands the card id to `deleteMessage`.
            messages.map { message ->
                SwiftlyMessageViewState(
                    id = message.id,
                    content = when (val content = message.content) {
                        is MessagePreviewContent.Title -> SwiftlyMessageContent.Title(text = content.title)
                        is MessagePreviewContent.Content -> SwiftlyMessageContent.Preview(text = content.content)
                        is MessagePreviewContent.TitleWithContent -> SwiftlyMessageContent.TitleWithPreview(
                            title = content.title,
                            text = content.content,
                        )
                    },
                    receivedDate = viewModelDependencies.formatters.dateTimeFormatter.format(
                        message.timeStamp,
                        DateFormat.MonthDayDoubleDigit,
                        TimeZone.currentSystemDefault(),
                    ),
                    style = if (message.isRead) SwiftlyMessageStyle.Read else SwiftlyMessageStyle.New,
                    onMessageClicked = { onIntent(MessagesListIntent.OnMessageClicked(message.id)) },
                    onDismiss = ::deleteMessage,
                )
            }
        }

        // `showMessages` looks at the real message list, not the cards. So on a first load it is
        // false even though `cards` holds four skeletons.
        return MessagesListViewState(
            showMessages = currentState.messages.isNotEmpty(),
            swiftlyEmptyStateViewState = emptyStateViewState,
            messages = cards,
            isMessageDeleteEnabled = viewModelDependencies.appConfigurationProvider.inboxConfiguration.isMessageDeleteEnabled,
            commonViewState = CommonViewState(
                dataLoadState = commonState.dataLoadState,
                commonDisplayError = commonError?.let {
                    // Any stored error becomes an alert, whatever the load state. `Network` errors
                    // get the no-internet title with an icon; all others get the generic title and
                    // no icon.
                    CommonDisplayError.Alert(
                        alertViewState = when (it) {
                            is Error.Network -> InContentAlertViewState.Error(
                                id = "network error id",
                                title = viewModelDependencies.stringProvider.string(Strings.common_error_no_internet),
                                subtitle = viewModelDependencies.stringProvider.string(Strings.common_error_subtitle),
                                icon = SemanticIcon.NoWifi,
                            )

                            else -> InContentAlertViewState.Error(
                                id = "genera id",
                                title = viewModelDependencies.stringProvider.string(Strings.common_error),
                                subtitle = viewModelDependencies.stringProvider.string(Strings.common_error_subtitle),
                            )
                        },
                    )
                },
            ),
        )
    }
}

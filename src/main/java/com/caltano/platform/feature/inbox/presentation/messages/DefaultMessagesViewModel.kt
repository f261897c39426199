/*
 * Builds the inbox messages screen from two children: a message list and a bottom ad.
 * getChildArguments picks each child's arguments by its type. handleChildExternalEvent turns a
 * click in the list into this screen's own DidClickMessage event. mapViewState combines the
 * children's merged view state with a top bar whose back button sends a back-press intent.
 */
package com.caltano.platform.feature.inbox.presentation.messages

import com.caltano.platform.feature.ads.ui.AdPlacement
import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListArguments
import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListExternalEvent
import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListViewModel
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.presentation.ads.AdsArguments
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.BackButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The children list puts the message list before the ads, and the same two objects are exposed as
 * the override properties; the dispatcher and dependencies pass straight to the base class.
 */
public class DefaultMessagesViewModel(
    override val messagesListViewModel: MessagesListViewModel,
    override val bottomAdsViewModel: AdsViewModel,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies
) : CompositeViewModel<MessagesModelState, MessagesArguments, Intent, MessagesViewState, MessagesExternalEvents.DidClickMessage>(
    children = listOf(messagesListViewModel, bottomAdsViewModel),
    modelStateFactory = MessagesModelStateFactory.INSTANCE,
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies
), MessagesViewModel {
    override fun getChildArguments(
        model: MviViewModel<*, *, *, *>,
        arguments: MessagesArguments
    ): Arguments {
        arguments as MessagesArguments
        // Children are matched by interface type: the list gets the MessagesListArguments object,
        // and the ad model gets a request for the HeroBottom placement on the
        // PushNotificationInbox screen; any other child throws IllegalArgumentException.
        return when (model) {
            is MessagesListViewModel ->
                MessagesListArguments
            is AdsViewModel ->
                AdsArguments.Request(
                    adScreenName = ScreenName.PushNotificationInbox,
                    adPlacementId = AdPlacement.HeroBottom
                )

            else -> throw IllegalArgumentException("Unknown child $model")
        }
    }

    /**
     * Only a list message click is passed on, and it keeps its messageId; any other child event is
     * ignored here.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        if (externalEvent is MessagesListExternalEvent.DidClickMessage) {
            handleExternalEvent(
                MessagesExternalEvents.DidClickMessage(messageId = externalEvent.messageId)
            )
        }
    }

    // This screen has no intents of its own; children handle their own.
    override suspend fun handleIntent(state: MessagesModelState, intent: Intent) {
        // A when with no branches matches nothing, so each intent that reaches this method has no
        // effect.
        when (intent) {
        }
    }

    /**
     * commonViewState is taken directly from the children's combined view state in the model
     * state; the title string is looked up again through the string provider on every mapping.
     */
    override fun mapViewState(state: MessagesModelState): MessagesViewState = MessagesViewState(
        commonViewState = state.childrenViewState,
        commonScreenViewState = with(CommonScreenViewState.Companion) {
            // The back button's click handler calls onIntent with CommonIntent.OnBackPressed, so
            // back handling goes through the shared intent path.
            CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = viewModelDependencies.stringProvider.string(Strings.inbox_screen_title),
                    backButton = true,
                    backButtonStyle = BackButtonStyle.BACK,
                    onBackButtonClick = { onIntent(CommonIntent.OnBackPressed) }
                )
            )
        }
    )
}

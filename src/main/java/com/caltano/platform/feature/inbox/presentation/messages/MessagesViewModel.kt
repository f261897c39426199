/*
 * Contract for the messages screen's view model. It takes MessagesArguments and any Intent, gives
 * MessagesViewState, and emits DidClickMessage as its outward event. It also holds child view
 * models for the list and the bottom ads.
 */
package com.caltano.platform.feature.inbox.presentation.messages

import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListViewModel
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ScreenViewModel
import com.caltano.platform.presentation.ads.AdsViewModel

public interface MessagesViewModel : ScreenViewModel<MessagesArguments, Intent, MessagesViewState, MessagesExternalEvents.DidClickMessage> {
    public val messagesListViewModel: MessagesListViewModel

    public val bottomAdsViewModel: AdsViewModel
}

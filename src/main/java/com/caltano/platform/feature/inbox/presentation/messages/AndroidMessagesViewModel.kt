/*
 * Wraps a MessagesViewModel in the MVI wrapper base class and also implements MessagesViewModel
 * itself, so callers can reach the wrapped model's two child view models through it.
 */
package com.caltano.platform.feature.inbox.presentation.messages

import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListViewModel
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.presentation.ads.AdsViewModel

public class AndroidMessagesViewModel(
    private val vm: MessagesViewModel
) : MviViewModelWrapper<MessagesArguments, Intent, MessagesViewState, MessagesExternalEvents.DidClickMessage>(
        vm
    ),
    MessagesViewModel {
    /**
     * Each getter reads the wrapped model's property on every access and stores no copy of its
     * own.
     */
    override val bottomAdsViewModel: AdsViewModel
        get() = vm.bottomAdsViewModel

    override val messagesListViewModel: MessagesListViewModel
        get() = vm.messagesListViewModel
}

package com.caltano.platform.framework.mvi

import androidx.lifecycle.ViewModel

/**
 * Holds an [MviViewModel] in an AndroidX [ViewModel], so that it lives as long as its screen's
 * back stack entry; every call goes to the wrapped view model.
 */
public open class MviViewModelWrapper<TArgs : Arguments, TIntent : Intent, TViewState : ViewState, TExternalEvent : ExternalEvent>(
    public val commonViewModel: MviViewModel<TArgs, TIntent, TViewState, TExternalEvent>,
) : ViewModel(), MviViewModel<TArgs, TIntent, TViewState, TExternalEvent> by commonViewModel {

    override fun onCleared() {
        commonViewModel.cancelCallbackSubscriptions()
    }
}

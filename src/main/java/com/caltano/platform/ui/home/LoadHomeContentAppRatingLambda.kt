package com.caltano.platform.ui.home

import com.caltano.platform.framework.mvi.CommonIntent

/**
 * Suspend lambda that checks whether App Rating should be displayed.
 *
 * Functionality:
 * - Read-only property access (appRatingInteractor)
 * - Conditional execution based on app rating eligibility
 * - Requests the App Rating UI through the common intent
 *
 * Used in:
 * - DefaultHomePageViewModel.loadHomeContent
 */
@Suppress("UseCallableReference")
internal class LoadHomeContentAppRatingLambda(
    private val viewModel: DefaultHomePageViewModel
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        val appRatingInteractor = viewModel.appRatingInteractor
        // The prompt appears only when the interactor allows it for sessions; otherwise the call
        // has no effect.
        if (appRatingInteractor.shouldRequestAppRatingForSessions()) {
            viewModel.onIntent(CommonIntent.OnAppRatingRequested)
        }
    }
}

package com.caltano.platform.ui.home

/**
 * Suspend lambda that checks whether App Rating should be displayed.
 *
 * Functionality:
 * - Read-only property access (appRatingInteractor)
 * - Conditional execution based on app rating eligibility
 * - Calls showAppRating to trigger App Rating UI
 *
 * Used in:
 * - DefaultHomePageViewModel.homeContentError
 */
@Suppress("UseCallableReference")
internal class HomeContentErrorLambda(
    private val viewModel: DefaultHomePageViewModel
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        val appRatingInteractor = viewModel.appRatingInteractor
        // The rating prompt is shown only when the interactor allows it for sessions; otherwise
        // nothing happens, even on this error path.
        if (appRatingInteractor.shouldRequestAppRatingForSessions()) {
            viewModel.showAppRating()
        }
    }
}

/*
 * Maps a view model's StateCommon into the CommonViewState the UI renders. The extension function
 * first picks one display error, choosing between empty-state and alert presentation by whether
 * the receiver is a ScreenViewModel. It then resolves toast, dialog, bottom sheet, spinner and
 * app-rating values. For a CompositeStateCommon, the parent's own commonState wins and the
 * children's merged state only fills gaps.
 */
package com.caltano.platform.framework.mvi

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.errors.asEmptyStateDisplayError
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.ui.componentCore.InContentAlertViewState

fun MviViewModel<*, *, *, *>.mapCommonState(
    state: StateCommon<*>,
    stringProvider: SwiftlyStringProvider,
) : CommonViewState {
    // Screens only ever get empty-state errors, while other view models may get an alert instead.
    val isScreen = this is ScreenViewModel
    val error = when {
        isScreen && state is CompositeStateCommon<*> -> {
            val error = state.commonState.error
            val childError = state.childrenViewState.commonDisplayError
            // The parent error takes precedence, so the child's already-mapped display error
            // appears only when the parent has none; e.g. parent null and child Alert gives that
            // Alert.
            error?.asEmptyStateDisplayError(stringProvider) ?: childError
        }

        isScreen -> {
            state.commonState.error?.asEmptyStateDisplayError(stringProvider)
        }

        // Outside a screen, network errors show the empty state and every other error an alert
        else -> {
            val commonError = state.commonState.error
            // A null error is not Error.Network, so it falls to the else branch, where let turns
            // it into a null display error.
            if (commonError is Error.Network) {
                commonError.asEmptyStateDisplayError(stringProvider)
            } else {
                commonError?.let {
                    val alert = InContentAlertViewState.Error(
                        description = stringProvider.string(Strings.common_error),
                        moreInfo =  stringProvider.string(Strings.common_error_subtitle)
                    )
                    CommonDisplayError.Alert(
                        alert = alert,
                        errorValueForAnalytics = it.parseErrorForAnalytics()
                    )
                }
            }
        }
    }

    val toastAlertViewState = if (state is CompositeStateCommon<*>) {
        // The children's toast is used only when the parent's is null; the same rule applies to
        // the dialog, bottom sheet and spinner below.
        state.commonState.toastAlertViewState ?: state.childrenViewState.toastAlertViewState
    } else {
        state.commonState.toastAlertViewState
    }

    val dialog = if (state is CompositeStateCommon<*>) {
        state.commonState.dialogViewState ?: state.childrenViewState.dialogViewState
    } else {
        state.commonState.dialogViewState
    }

    val bottomSheetViewState = if (state is CompositeStateCommon<*>) {
        state.commonState.bottomSheetViewState ?: state.childrenViewState.bottomSheetViewState
    } else {
        state.commonState.bottomSheetViewState
    }

    val appRatingVisible = if (state is CompositeStateCommon<*>) {
        // Combined with OR, so a true flag on either side makes the rating visible.
        state.commonState.appRatingVisible ||
                state.childrenViewState.appRatingVisible
    } else {
        state.commonState.appRatingVisible
    }

    val spinnerViewState = if (state is CompositeStateCommon<*>) {
        state.commonState.spinnerViewState ?: state.childrenViewState.spinnerViewState
    } else {
        state.commonState.spinnerViewState
    }

    // dataLoadState is never merged from children; only the parent's value is used.
    return CommonViewState(
        dataLoadState = state.commonState.dataLoadState,
        commonDisplayError = error,
        toastAlertViewState = toastAlertViewState,
        dialogViewState = dialog,
        bottomSheetViewState = bottomSheetViewState,
        appRatingVisible = appRatingVisible,
        spinnerViewState = spinnerViewState,
    )
}

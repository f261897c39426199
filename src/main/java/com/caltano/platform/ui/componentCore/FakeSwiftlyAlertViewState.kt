/*
 * Wraps each FakeAlertViewState sample in an enum entry, toasts first and in-content alerts after,
 * and returns the wrapped state from getViewState. Entry names pair a placement with a tone, then
 * an optional variant suffix.
 */
package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each sample in FakeAlertViewState, labelled by the entry name.
 */
enum class FakeSwiftlyAlertViewState(private val state: SwiftlyAlertViewState) : ViewStateFake<SwiftlyAlertViewState> {
    /**
     * Toast group: success with Default, Deprecated and NoSubtitle variants, then error with
     * NoSubtitle, Deprecated and MessageOnly variants. Error has no Default entry.
     */
    ToastSuccess(FakeAlertViewState.toastSuccess),
    ToastSuccessDefault(FakeAlertViewState.toastSuccessDefault),
    ToastSuccessDeprecated(FakeAlertViewState.toastSuccessDeprecated),
    ToastSuccessNoSubtitle(FakeAlertViewState.toastSuccessNoSubtitle),
    ToastError(FakeAlertViewState.toastError),
    ToastErrorNoSubtitle(FakeAlertViewState.toastErrorNoSubtitle),
    ToastErrorDeprecated(FakeAlertViewState.toastErrorDeprecated),
    ToastErrorMessageOnly(FakeAlertViewState.toastErrorMessageOnly),
    /**
     * The only toast tied to neither success nor error.
     */
    ToastNoInternet(FakeAlertViewState.toastNoInternet),
    /**
     * In-content group: Success, Error, Neutral and NotInteractive, each starting with its plain,
     * Default and Deprecated forms.
     */
    InContentSuccess(FakeAlertViewState.inContentSuccess),
    InContentSuccessDefault(FakeAlertViewState.inContentSuccessDefault),
    InContentSuccessDeprecated(FakeAlertViewState.inContentSuccessDeprecated),
    /**
     * Success, Error and NotInteractive end with a combined DefaultDeprecated form.
     */
    InContentSuccessDefaultDeprecated(FakeAlertViewState.inContentSuccessDefaultDeprecated),
    InContentError(FakeAlertViewState.inContentError),
    InContentErrorDefault(FakeAlertViewState.inContentErrorDefault),
    InContentErrorDeprecated(FakeAlertViewState.inContentErrorDeprecated),
    InContentErrorDefaultDeprecated(FakeAlertViewState.inContentErrorDefaultDeprecated),
    InContentNeutral(FakeAlertViewState.inContentNeutral),
    InContentNeutralDefault(FakeAlertViewState.inContentNeutralDefault),
    InContentNeutralDeprecated(FakeAlertViewState.inContentNeutralDeprecated),
    /**
     * Neutral has TitleOnly where the other in-content tones have DefaultDeprecated.
     */
    InContentNeutralTitleOnly(FakeAlertViewState.inContentNeutralTitleOnly),
    InContentNotInteractive(FakeAlertViewState.inContentNotInteractive),
    InContentNotInteractiveDefault(FakeAlertViewState.inContentNotInteractiveDefault),
    InContentNotInteractiveDeprecated(FakeAlertViewState.inContentNotInteractiveDeprecated),
    InContentNotInteractiveDefaultDeprecated(FakeAlertViewState.inContentNotInteractiveDefaultDeprecated);

    /**
     * Returns the stored sample reference unchanged on every call.
     */
    override fun getViewState(): SwiftlyAlertViewState = state
}

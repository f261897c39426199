/*
 * Intents that the base view model handles for every screen.
 */
package com.caltano.platform.framework.mvi

public sealed class CommonIntent : Intent {
    public data object OnAppRatingRequested : CommonIntent()

    public data object OnBackPressed : CommonIntent()

    public data object OnRefresh : CommonIntent()
}

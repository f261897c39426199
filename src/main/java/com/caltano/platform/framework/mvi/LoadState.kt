package com.caltano.platform.framework.mvi

/**
 * Where a screen's data load stands.
 */
public sealed class LoadState {
    public data object Initialized : LoadState()

    public data class Loading(val isRefreshing: Boolean = false) : LoadState()

    public data object Loaded : LoadState()

    public data object Failed : LoadState()
}

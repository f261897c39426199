/*
 * Each data load goes from Loading, which records whether it is a refresh, to Loaded or Failed.
 */
package com.caltano.platform.framework.mvi

import kotlinx.serialization.Serializable

/**
 * Where a screen's data load stands.
 */
@Serializable
public sealed class LoadState {
    @Serializable
    public data object Initialized : LoadState()

    @Serializable
    public data class Loading(val isRefreshing: Boolean = false) : LoadState()

    @Serializable
    public data object Loaded : LoadState()

    @Serializable
    public data object Failed : LoadState()
}

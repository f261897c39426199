/*
 * Models the store-locator entry as one of four states, each with a trailing-icon flag and a click
 * callback that does nothing by default.
 */
package com.caltano.platform.ui.componentCore

sealed class SwiftlyStoreLocatorViewState : ViewState {
    abstract val showTrailingIcon: Boolean
    /**
     * Data-class equality compares this lambda by reference, so states built with different lambda
     * instances are unequal even when other fields match.
     */
    abstract val onClick: () -> Unit

    /**
     * The only state whose trailing icon is hidden by default; its title, like SelectStore's, may
     * be null.
     */
    data class Loading(
        override val id: String = "",
        val title: String? = null,
        override val showTrailingIcon: Boolean = false,
        override val onClick: () -> Unit = {}
    ) : SwiftlyStoreLocatorViewState()

    data class SelectStore(
        override val id: String = "",
        val title: String? = null,
        override val showTrailingIcon: Boolean = true,
        override val onClick: () -> Unit = {}
    ) : SwiftlyStoreLocatorViewState()

    data class MyStore(
        override val id: String = "",
        val title: String = "123 Main St",
        override val showTrailingIcon: Boolean = true,
        override val onClick: () -> Unit = {}
    ) : SwiftlyStoreLocatorViewState()

    data class OtherStore(
        override val id: String = "",
        val title: String = "123 Main St",
        override val showTrailingIcon: Boolean = true,
        override val onClick: () -> Unit = {}
    ) : SwiftlyStoreLocatorViewState()
}

/*
 * Holds one store-list entry; id and title fall back to fixed default text.
 */
package com.caltano.platform.ui.componentCore

data class SwiftlyStoreListItemViewState(
    override val id: String = "12345",
    val timeInfo: StoreListTimeInfo?,
    val isMyStore: Boolean,
    val title: String = "Store #1",
    val detail: String,
) : ViewState

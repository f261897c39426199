/*
 * Outgoing events for the current store: a change carrying the new store id, or a request for the
 * store locator.
 */
package com.caltano.platform.feature.currentstore.presentation

import com.caltano.platform.framework.mvi.ExternalEvent

sealed class UsersCurrentStoreExternalEvent : ExternalEvent {
  data class DidChangeStore(val newStoreId: String) : UsersCurrentStoreExternalEvent()
  data object DidPressGotoStoreLocator : UsersCurrentStoreExternalEvent()
}

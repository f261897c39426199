package com.caltano.platform.feature.priretix.presentation.savedaddresses

/**
 * Fields are var, so edits show in every state sharing this instance.
 */
data class UserAddressTextInput(
  val tag: UserAddressTextInputTag,
  val required: Boolean,
  var textHasChanged: Boolean,
  var text: String,
  var errorDescription: String?,
)

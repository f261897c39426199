/*
 * Holds one address form field: tag, required flag, mutable text, changed flag and optional error
 * message.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

data class UserAddressTextInput(
  val tag: UserAddressTextInputTag,
  val required: Boolean,
  var textHasChanged: Boolean,
  var text: String,
  var errorDescription: String?,
) {
  /**
   * Makes a field that is required, unchanged and has no error.
   */
  constructor(tag: UserAddressTextInputTag, text: String) : this(tag, true, false, text, null)

  companion object {
    fun create(tag: UserAddressTextInputTag, text: String, required: Boolean) = UserAddressTextInput(tag, required, false, text, null)
  }
}

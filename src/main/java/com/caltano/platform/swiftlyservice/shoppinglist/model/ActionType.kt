/*
 * Lists the kinds of shopping-list action, each tied to a string equal to its constant name, with
 * helpers that convert to and from that string.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Suppress("unused")
@Serializable
enum class ActionType(val value: kotlin.String) {
  ADD_ITEM("ADD_ITEM"),
  UPDATE_ITEM_TITLE("UPDATE_ITEM_TITLE"),
  UPDATE_ITEM_ATTRIBUTES("UPDATE_ITEM_ATTRIBUTES"),
  SET_ITEM_ACTIVE("SET_ITEM_ACTIVE"),
  SET_ITEM_COMPLETED("SET_ITEM_COMPLETED"),
  CHANGE_ITEM_ORDER("CHANGE_ITEM_ORDER"),
  DELETE_ITEM("DELETE_ITEM"),
  ;

  /**
   * Both encode and decode build strings from this, so they use value rather than the constant
   * name.
   */
  override fun toString(): kotlin.String = value

  @Suppress("unused")
  companion object {
      @JvmStatic fun enumSerializer(): KSerializer<*> = kotlinx.serialization.serializer<ActionType>()
    /**
     * Converts the provided [data] to a [String] on success, null otherwise.
     */
    fun encode(data: kotlin.Any?): kotlin.String? = if (data is ActionType) "$data" else null

    /**
     * Returns a valid [ActionType] for [data], null otherwise.
     */
    fun decode(data: kotlin.Any?): ActionType? {
      if (data == null) return null
      // Matching ignores case, so "add_item" or "Add_Item" both resolve to ADD_ITEM; input that
      // matches nothing returns null.
      val normalizedEnumValue = "$data".lowercase()
      return values().firstOrNull { enumValue ->
        enumValue == data || enumValue.toString().lowercase() == normalizedEnumValue
      }
    }
  }
}

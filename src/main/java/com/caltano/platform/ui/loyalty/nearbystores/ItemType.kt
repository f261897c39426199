/*
 * Lists the kinds of item whose nearby stores can be looked up, marked serializable with
 * kotlinx.serialization.
 */
package com.caltano.platform.ui.loyalty.nearbystores

import kotlinx.serialization.Serializable

@Serializable
enum class ItemType {
    Challenge, Reward,
}

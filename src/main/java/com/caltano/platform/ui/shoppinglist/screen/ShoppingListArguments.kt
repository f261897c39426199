/*
 * Serializable navigation arguments for the shopping list screen, where backButtonEnabled is false
 * when it is not given.
 */
package com.caltano.platform.ui.shoppinglist.screen

import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable

@Serializable
data class ShoppingListArguments(
    val backButtonEnabled: Boolean = false
) : Arguments

/*
 * Flattens a domain shopping-list action into one enum value for the database layer to store as an
 * action type; additions split into three values by the kind of item added.
 */
package com.caltano.platform.data.shoppinglist.impl.database

import com.caltano.platform.domain.shoppinglist.action.Action
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem

enum class ActionTypeDb {
    REORDER,
    REMOVE,
    UPDATE_TITLE,
    REPLACE_WITH_PRODUCT,
    UPDATE_QUANTITY,
    SET_COMPLETION,
    ADD_WRITE_IN,
    ADD_OFFER,
    ADD_PRODUCT,
    ;

    companion object {
        fun getActionTypeDb(action: Action): ActionTypeDb =
            when (action) {
                is Action.Add -> {
                    // Both when expressions have no else branch, so a new action or item subtype
                    // fails to compile until it is mapped here.
                    when (action.item) {
                        is ShoppingListItem.Offer -> ADD_OFFER
                        is ShoppingListItem.Product -> ADD_PRODUCT
                        is ShoppingListItem.WriteIn -> ADD_WRITE_IN
                    }
                }

                is Action.Reorder -> REORDER
                is Action.Remove -> REMOVE
                is Action.ReplaceWithProduct -> REPLACE_WITH_PRODUCT
                is Action.SetCompletion -> SET_COMPLETION
                is Action.UpdateTitle -> UPDATE_TITLE
                is Action.UpdateQuantity -> UPDATE_QUANTITY
            }
    }
}

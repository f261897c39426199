/*
 * Builds an Action from two strings and an optional type, passing them in the same order to
 * Action's constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import com.caltano.platform.data.shoppinglist.Action
import com.caltano.platform.data.shoppinglist.impl.database.ActionTypeDb

internal class ActionFactory: Function3<String, String, ActionTypeDb?, Action> {
    override fun invoke(p1: String, p2: String, p3: ActionTypeDb?): Action = Action(p1, p2, p3)
}

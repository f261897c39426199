/*
 * Selector 0 turns the current SqlCursor row into an UpdateTitle through the captured
 * UpdateTitleFactory; any other selector copies a FileAClaimModelState with offerId, activityType
 * and transactionId taken from the captured FileAClaimArguments.
 */
package app.functions

import app.cash.sqldelight.db.SqlCursor
import com.caltano.platform.ui.cashback.claim.FileAClaimArguments
import com.caltano.platform.ui.cashback.claim.FileAClaimModelState

class CursorClaimMapperOrClaimState(
    val captured: Any,
    val selector: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (selector) {
        0 -> {
            val factory = captured as UpdateTitleFactory
            val cursor = value as SqlCursor
            // Columns 0 to 2 must be non-null; a null one throws NullPointerException at its !!.
            factory.invoke(
                cursor.getString(0)!!,
                cursor.getString(1)!!,
                cursor.getString(2)!!
            )
        }
        else -> {
            val claimArgs = captured as FileAClaimArguments
            val modelState = value as FileAClaimModelState
            modelState.copy(offerId = claimArgs.offerId,
                activityType = claimArgs.activityType, transactionId = claimArgs.transactionId)
        }
    }
}

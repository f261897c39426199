/*
 * Picks a job by kind. Kind 0 records a claim failure for the coupon on a coupons list model
 * state. Any other kind updates the workspec row with the same id and returns the changed-row
 * count. The input must suit the chosen kind, or the cast throws.
 */
package app.coupons

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import com.caltano.platform.ui.loyalty.coupons.CouponsListModelState

class CouponSelectionUpdater(private val couponId: String, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // The id moves from the loading ids to the error ids. If it was not loading, only
                // the error ids change.
                val currentModelState = input as CouponsListModelState
                return currentModelState
                    .copy(
                        claimingErrorCouponIds = currentModelState.claimingErrorCouponIds + couponId,
                        claimingLoadingCouponIds = (currentModelState.claimingLoadingCouponIds - couponId),
                    )
            }
            else -> {
                // Marks the work spec with this id as cancelled and returns the number of changed rows
                val connection = input as SQLiteConnection
                val statement = connection.prepare(
                    "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?",
                )
                // The count is read before finally closes the statement, and close also runs if
                // binding or stepping throws.
                try {
                    statement.bindText(1, couponId)
                    statement.step()
                    return getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
        }
    }
}

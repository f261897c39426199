/*
 * Dispatches on kind around a captured id. Kind 0 marks that coupon as claimed in the list state.
 * Other kinds use the same string as a work name and collect the ids of matching work spec rows
 * from the connection.
 */
package app.coupons

import androidx.sqlite.SQLiteConnection
import com.caltano.platform.domain.loyalty.models.coupons.CouponState
import com.caltano.platform.ui.loyalty.coupons.CouponsListModelState

class ClaimedCouponReducer(couponId: String, kind: Int) : (Any?) -> Any? {
    val kind: Int = kind
    val couponId: String = couponId

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = p1 as CouponsListModelState
                // Both collections are new copies, so the incoming state's map is left unchanged;
                // put overwrites any earlier state stored for this id.
                state.copy(
                    claimingLoadingCouponIds = state.claimingLoadingCouponIds + couponId,
                    couponsStateById = state.couponsStateById.toMutableMap().apply {
                        put(couponId, CouponState.CLAIMED)
                    }
                )
            }
            else -> {
                val connection = p1 as SQLiteConnection
                // Rows whose state is 2, 3 or 5 are skipped, and no match returns an empty list
                // rather than null.
                connection.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)").use { statement ->
                    statement.bindText(1, couponId)
                    val list = ArrayList<String>()
                    while (statement.step()) {
                        list.add(statement.getText(0))
                    }
                    list
                }
            }
        }
    }
}

/*
 * Picks one of three jobs by kind. Kind 0 replaces the per-coupon state map on the list model
 * state. Kind 1 resets run_attempt_count for a work spec and returns the changed-row count. Any
 * other kind maps account metadata attributes to their domain form for the given usage.
 */
package app.coupons

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import com.caltano.platform.domain.loyalty.models.coupons.CouponState
import com.caltano.platform.data.shopperaccount.mapping.toDomain
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.AttributesUsage
import com.caltano.platform.swiftlyservice.consumer.model.AccountMetadata
import com.caltano.platform.ui.loyalty.coupons.CouponsListModelState

class ShopperAttributesMapper(private val value: Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // The key and value types of the map cannot be checked at runtime, so a map of
                // other types passes this cast and fails only when its entries are read.
                @Suppress("UNCHECKED_CAST")
                val map = value as Map<String, CouponState>
                return (input as CouponsListModelState).copy(couponsStateById = map)
            }
            1 -> {
                // Resets the run attempt count of the work spec with this id and returns the number of changed rows
                val workSpecId = value as String
                val connection = input as SQLiteConnection
                val statement = connection.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?")
                try {
                    statement.bindText(1, workSpecId)
                    statement.step()
                    // The count is read before finally closes the statement, and close also runs
                    // if bind or step throws.
                    return getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
            else -> {
                val attributesUsage = value as AttributesUsage
                val metadata = input as AccountMetadata
                return metadata.attributes.toDomain(attributesUsage)
            }
        }
    }
}

/*
 * Holds two private helpers. One runs a single update on the work spec table and reports how many
 * rows it changed. The other turns a wallet balance summary into a reward points balance.
 */
package wallet

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import com.caltano.platform.domain.loyalty.models.rewards.RewardPointsBalance
import com.caltano.platform.swiftlyservice.loyalty.model.WalletBalanceSummary

// Sets schedule_requested_at to -1 for work specs not in states 2, 3 or 5 and returns the number of changed rows.
private fun resetScheduledState(connection: SQLiteConnection): Int {
    val statement = connection.prepare("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)")
    try {
        statement.step()
        // The changed row count is read after the single step and before the statement is closed.
        // The finally block still closes the statement if step throws.
        return getTotalChangedRows(connection)
    } finally {
        statement.close()
    }
}

private fun WalletBalanceSummary.mapToPresentationPoints(): RewardPointsBalance {
    val totalPoints = points
    // A missing point total becomes 0 both as the number and as its text, so the text reads "0"
    // rather than "null".
    return RewardPointsBalance(
        totalPoints ?: 0,
        "${totalPoints ?: 0}",
        pointsAsCashbackBalanceDisplay,
        minimumPointsRedemptionDisplay,
        totalCashoutBalanceDisplay,
    )
}

/*
 * Picks behavior by mode. Mode 0 copies challenge list widget state with the points balance taken
 * from the payload. Mode 1 runs the payload drag-stop action and ignores the pointer change. Any
 * other mode queries a SQLite connection for the stored output Data of every prerequisite of one
 * work spec.
 */
package app.ui.actions

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.sqlite.SQLiteConnection
import androidx.work.Data
import com.caltano.platform.domain.loyalty.models.rewards.RewardPointsBalance
import com.caltano.platform.ui.loyalty.challenges.widget.vertical.ChallengeListWidgetCompositeModelState
import app.compose.text.DragStopAction

class ReducerOrSqlQueryFunction(private val payload: Any?, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.mode) {
            0 -> {
                val rewardPointsBalance = this.payload as RewardPointsBalance
                val initial = p1 as ChallengeListWidgetCompositeModelState
                return initial.copy(pointsBalance = rewardPointsBalance.pointsBalance)
            }
            1 -> {
                val dragStopAction = this.payload as DragStopAction
                val change = p1 as PointerInputChange
                dragStopAction()
                return Unit
            }
            else -> {
                // statementSQL holds the value bound as the work_spec_id parameter below, not SQL
                // text to run.
                val statementSQL = this.payload as String
                val connection = p1 as SQLiteConnection
                val stmt = connection.prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)")
                val result = mutableListOf<Data>()
                try {
                    stmt.bindText(1, statementSQL)
                    while (stmt.step()) {
                        result.add(Data.fromByteArray(stmt.getBlob(0)))
                    }
                } finally {
                    stmt.close()
                }
                return result
            }
        }
    }
}

/*
 * Picks its work by caseId: with 0 it returns a copy of the Challenge argument carrying the
 * captured ChallengeStatus; with any other value it binds the long 3 to parameter index 0 of a
 * SqlPreparedStatement and returns Unit.
 */
package app.loyalty.challenges

import app.cash.sqldelight.db.SqlPreparedStatement
import com.caltano.platform.domain.loyalty.models.challenges.Challenge
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus

class ChallengeStatusReducer(val captured: Any?, val caseId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val status = captured as ChallengeStatus
                (p1 as Challenge).copy(status = status)
            }
            else -> {
                val statement = p1 as SqlPreparedStatement
                statement.bindLong(0, 3L)
                Unit
            }
        }
    }
}

/*
 * Holds a query that lists the distinct tags of one work spec and a wallet state update that marks
 * a challenge as activating.
 */
package wallet

import androidx.sqlite.SQLiteConnection
import com.caltano.platform.ui.loyalty.wallet.WalletModelState

private fun getTagsForWorkSpecId(connection: SQLiteConnection, id: String): List<String> {
    val statement = connection.prepare("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
    try {
        statement.bindText(1, id)
        val tags = ArrayList<String>()
        // Each step moves to the next row until none remain, so an id with no tags yields an empty
        // list.
        while (statement.step()) {
            tags.add(statement.getText(0))
        }
        return tags
    } finally {
        statement.close()
    }
}

private fun WalletModelState.onChallengeActivated(challengeId: String): WalletModelState {
    // The challenge id leaves the error ids and joins the activating ids, so an earlier error is
    // dropped while activation runs.
    return copy(
        challengesErrorIds = challengesErrorIds - challengeId,
        challengesActivatingIds = challengesActivatingIds + challengeId,
    )
}

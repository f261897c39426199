/*
 * Keeps two unrelated jobs behind one Function1. The private constructor and the two public ones
 * make kind, key and source always match: the status constructor sets kind 0 and the database
 * constructor sets kind 1. Kind 0 rewrites one entry of a challenge list model by reusing this
 * package's id matcher and status-setting function. Kind 1 reads the history rows for the key and
 * returns them ordered by entry id, highest first, inside a success outcome.
 */
package app.challenges.functions

import app.cash.sqldelight.TransactionWithReturn
import com.caltano.platform.data.search.impl.SwiftlySearchHistoryDB
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListModelState
import com.caltano.platform.ui.loyalty.challenges.model.ChallengeProgressStatus
import com.caltano.platform.ui.loyalty.challenges.model.StatefulChallenge
import com.caltano.platform.util.replaceItemMatching

/**
 * Function object with two uses: updating the progress status of one challenge in a
 * [ChallengeListModelState], or reading the search history for a key inside a transaction.
 */
class ChallengeStatusOrSearchHistoryFunction private constructor(
    private val kind: Int,
    private val key: String,
    private val source: Any
) : Function1<Any?, Any?> {

    // Reads the stored search history for the key
    constructor(source: SwiftlySearchHistoryDB, key: String) : this(
        kind = 1, key = key, source = source
    )

    // Sets the progress status of the challenge whose id equals the key
    constructor(
        key: String, source: ChallengeProgressStatus
    ) : this(
        kind = 0,
        key = key,
        source = source
    )

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val state: ChallengeListModelState = input as ChallengeListModelState
                val challenges = state.challengeList
                val status: ChallengeProgressStatus = source as ChallengeProgressStatus
                @Suppress("UNCHECKED_CAST")
                val updateStatus = ChallengeMappingFunction(status, 0) as (StatefulChallenge) -> StatefulChallenge
                // The safe call leaves a null challengeList as null instead of creating a list.
                state.copy(challengeList = challenges?.replaceItemMatching(
                    ChallengeIdMatcher(key), updateStatus))
            }
            else -> {
            val transaction: TransactionWithReturn<List<Pair<String, Int>>> = input as TransactionWithReturn<List<Pair<String, Int>>>
            val database = source as SwiftlySearchHistoryDB
            val queries = database.searchHistoryQueries
            val query = queries.fetchAll(key)
            val rows = query.executeAsList()
            val entries = ArrayList<Pair<String, Int>>()
            for (row in rows) {
                val entry = Pair(row.query, row.entryId)
                entries.add(entry)
            }
            // Sorting is by entryId, highest first, so entry ids 3, 7 and 5 come out as 7, 5 and
            // 3, each still paired with its query text.
            val sorted = entries.sortedByDescending { it.second }
            return Outcome.Success(sorted)}
        }
    }
}

package app.challenges.functions

import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListArguments
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListModelState

/**
 * Applies a fetch strategy and the maximum number of challenges to show to a
 * [ChallengeListModelState]; a maximum of 0 is stored as no limit.
 */
class ChallengeFetchStrategyReducer(
    private val opts: ChallengeListArguments,
    private val fetchStrategy: ChallengeListModelState.FetchStrategy
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        val s = p0 as ChallengeListModelState
        val n = opts.maxToShow
        // A maxToShow of 0 means no limit and is stored as null. For example, 5 stays 5, 0 becomes
        // null and null stays null.
        val m = if (n == null) {
            opts.maxToShow
        } else if (n != 0) {
            opts.maxToShow
        } else {
            null
        }
        // The fetch strategy and the limit are both replaced in one copy.
        return s.copy(fetchStrategy = fetchStrategy, maxChallengesToShow = m)
    }
}

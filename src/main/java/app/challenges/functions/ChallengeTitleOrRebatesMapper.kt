package app.challenges.functions

import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.data.search.impl.DefaultSearchRemoteDataSource
import com.caltano.platform.swiftlyservice.loyalty.model.RebatesResponse
import com.caltano.platform.swiftlyservice.search.model.SearchResult
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListModelState

/**
 * Function object whose behaviour is selected by [kind]: 0 sets the id of the challenge being activated,
 * 1 maps the activated rebates of a response, any other value maps a search result.
 */
class ChallengeTitleOrRebatesMapper(
    private val activatingRebateId: Any,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * For kind 0 the activatingRebateId field must hold a String. For kind 1 it must hold a
     * DefaultRebatesRemoteDataSource, otherwise a DefaultSearchRemoteDataSource. A wrong type
     * throws ClassCastException when invoked.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> setActivatingChallenge(p0)
        1 -> mapActivatedRebates(p0)
        else -> mapSearchResult(p0)
    }

    // Marks the challenge that is currently being activated
    private fun setActivatingChallenge(input: Any?): ChallengeListModelState {
        val challengeId = activatingRebateId as String
        val state = input as ChallengeListModelState
        // Only the activating id changes. Kind 0 of ChallengeStateResetFunction sets it back to
        // null.
        return state.copy(currentlyActivatingChallengeId = challengeId)
    }

    // Maps the activated rebates of a RebatesResponse to domain models
    private fun mapActivatedRebates(rebates: Any?): List<Any?> {
        val impl = activatingRebateId as DefaultRebatesRemoteDataSource
        val response = rebates as RebatesResponse
        val list = response.activatedRebates
        val destination = ArrayList<Any?>()
        // Keeps the response order. No activated rebates gives an empty list.
        for (item in list) {
            val domain = with(impl) { item.toDomain() }
            destination.add(domain)
        }
        return destination
    }

    // Maps a SearchResult to its domain model
    private fun mapSearchResult(searchResult: Any?): Any? {
        val impl = activatingRebateId as DefaultSearchRemoteDataSource
        val result = searchResult as SearchResult
        return impl.toDomain(result)
    }

}

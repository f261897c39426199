package app.challenges.functions

import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.data.search.impl.DefaultSearchRemoteDataSource
import com.caltano.platform.swiftlyservice.loyalty.model.RebatesResponse
import com.caltano.platform.swiftlyservice.search.model.CategorySearchResult
import com.caltano.platform.ui.loyalty.challenges.model.ChallengeProgressStatus
import com.caltano.platform.ui.loyalty.challenges.model.StatefulChallenge

/**
 * Function object whose behaviour is selected by [kind]: 0 sets a progress status on a challenge,
 * 1 maps the activated rebates of a response, any other value maps a category search result.
 */
class ChallengeMappingFunction(
    private val source: Any,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The source must fit the kind: ChallengeProgressStatus for 0, DefaultRebatesRemoteDataSource
     * for 1, DefaultSearchRemoteDataSource otherwise. A mismatch throws ClassCastException only
     * when invoked, not at construction.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> setProgressStatus(input)
        1 -> mapActivatedRebates(input)
        else -> mapCategoryResult(input)
    }

    // Copies the challenge with the captured progress status
    private fun setProgressStatus(challenge: Any?): StatefulChallenge {
        val status = source as ChallengeProgressStatus
        val current = challenge as StatefulChallenge
        // Only uiProgressState changes; every other field is carried over by copy.
        return current.copy(uiProgressState = status)
    }

    // Maps the activated rebates of a RebatesResponse to domain models
    private fun mapActivatedRebates(rebates: Any?): List<Any?> {
        val impl = source as DefaultRebatesRemoteDataSource
        val response = rebates as RebatesResponse
        val list = response.activatedRebates
        // Keeps the response order, one output per activated rebate. No rebates gives an empty
        // list.
        val destination = ArrayList<Any?>()
        for (item in list) {
            val domain = with(impl) { item.toDomain() }
            destination.add(domain)
        }
        return destination
    }

    // Maps a CategorySearchResult through the search data source
    private fun mapCategoryResult(categoryResult: Any?): Any? {
        val impl = source as DefaultSearchRemoteDataSource
        val result = categoryResult as CategorySearchResult
        return impl.mapCategories(result)
    }

}

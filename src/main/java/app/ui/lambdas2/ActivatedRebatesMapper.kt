package app.ui.lambdas2

import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.swiftlyservice.loyalty.model.RebatesResponse

/**
 * Maps the activated rebates of a [RebatesResponse] to domain models.
 */
internal class ActivatedRebatesMapper(
    private val source: DefaultRebatesRemoteDataSource
) : (RebatesResponse) -> List<Any?> {
    /**
     * Each activated rebate is mapped in order. An empty list gives an empty result.
     */
    override fun invoke(response: RebatesResponse): List<Any?> =
        response.activatedRebates.map { with(source) { it.toDomain() } }
}

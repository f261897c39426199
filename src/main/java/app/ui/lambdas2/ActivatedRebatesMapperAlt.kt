package app.ui.lambdas2

import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.swiftlyservice.loyalty.model.RebatesResponse

/**
 * Maps the activated rebates of a [RebatesResponse] to domain models.
 */
internal class ActivatedRebatesMapperAlt(
    private val source: DefaultRebatesRemoteDataSource
) : (RebatesResponse) -> List<Any?> {
    /**
     * Result order follows activatedRebates. No rebates means an empty list.
     */
    override fun invoke(response: RebatesResponse): List<Any?> =
        response.activatedRebates.map { with(source) { it.toDomain() } }
}

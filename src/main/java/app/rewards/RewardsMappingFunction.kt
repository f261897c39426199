/*
 * Maps a rewards response to domain rewards, using the captured data source's mapper, formatter
 * and configuration. Each DTO's list position is passed as its index.
 */
package app.rewards

import com.caltano.platform.data.loyalty.rewards.DefaultRewardsRemoteDataSource
import com.caltano.platform.data.loyalty.rewards.toDomain
import com.caltano.platform.swiftlyservice.loyalty.model.RewardsResponse

class RewardsMappingFunction(
    val source: DefaultRewardsRemoteDataSource,
) : Function1<Any?, Any> {
    override fun invoke(it: Any?): Any {
        // An argument that is not a RewardsResponse throws ClassCastException here.
        return (it as RewardsResponse).rewards.mapIndexed { index, dto ->
            dto.toDomain(source.rewardIdsMapper, source.multiplatformDateTimeFormatter, source.configurationProvider, index)
        }
    }
}

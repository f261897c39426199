/*
 * With kind 0, binds target as the single string parameter of a prepared statement. Other kinds
 * convert a rewards wallet response into RewardsWithPoints, using the mappers and formatter held
 * by the remote data source passed as target.
 */
package app.functions

import app.cash.sqldelight.db.SqlPreparedStatement
import com.caltano.platform.data.loyalty.rewards.DefaultRewardsRemoteDataSource
import com.caltano.platform.data.loyalty.rewards.toDomain
import com.caltano.platform.domain.loyalty.models.rewards.RewardsWithPoints
import com.caltano.platform.swiftlyservice.loyalty.model.RewardsWalletResponse

class RewardsWalletMapper(private val target: Any, private val kind: Int): Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> (p1 as SqlPreparedStatement).bindString(0, target as String)
            else -> {
                val source = target as DefaultRewardsRemoteDataSource
                val response = p1 as RewardsWalletResponse
                RewardsWithPoints(
                    points = response.points ?: 0,
                    rewardsCount = response.availableRewardsCount ?: 0,
                    rewards = response.availableRewards?.mapIndexed { index,dto ->
                        dto.toDomain(rewardIdsMapper = source.rewardIdsMapper, multiplatformDateTimeFormatter = source.multiplatformDateTimeFormatter, configurationProvider = source.configurationProvider, index = index)
                    } ?: emptyList(),
                )
            }
        }
    }
}

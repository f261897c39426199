/*
 * Acts as a Function1 whose behavior the type field picks. It either maps every DTO of a rewards
 * response to a domain Reward through the data source's mappers, or puts a captured coupon list
 * into a flyer coupon state.
 */
package app.rewards

import com.caltano.platform.data.loyalty.rewards.DefaultRewardsRemoteDataSource
import com.caltano.platform.data.loyalty.rewards.toDomain
import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.flyers.presentation.coupon.FlyerCouponModelState
import com.caltano.platform.swiftlyservice.loyalty.model.RewardsResponse

/**
 * Type 0 maps a rewards response to domain rewards; any other type stores the
 * captured coupon list in a model state.
 */
class RewardsCouponFunction(
    val payload: Any?,
    val type: Int,
) : Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        return when (type) {
            0 -> invoke(payload as DefaultRewardsRemoteDataSource, p1 as RewardsResponse)
            else -> invoke(payload as List<Nothing>, p1 as FlyerCouponModelState)
        }
    }

    private fun invoke(source: DefaultRewardsRemoteDataSource, it: RewardsResponse): List<Reward> {
        return it.rewards.mapIndexed { index, dto ->
            dto.toDomain(
                rewardIdsMapper = source.rewardIdsMapper,
                multiplatformDateTimeFormatter = source.multiplatformDateTimeFormatter,
                configurationProvider = source.configurationProvider,
                index = index,
            )
        }
    }

    /**
     * Because the list is typed List<Nothing>, it can be assigned to couponIds whatever that
     * property's element type is. Its elements are not checked here.
     */
    private fun invoke(coupons: List<Nothing>, it: FlyerCouponModelState): FlyerCouponModelState {
        return it.copy(
            couponIds = coupons,
        )
    }
}

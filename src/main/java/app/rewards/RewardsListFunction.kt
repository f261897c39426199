/*
 * Uses one Function1 for two conversions chosen by type: a rewards response to domain Rewards, or
 * a flyer coupon state updated from a captured intent. Each call casts the payload and the
 * argument to the chosen branch's types.
 */
package app.rewards

import com.caltano.platform.data.loyalty.rewards.DefaultRewardsRemoteDataSource
import com.caltano.platform.data.loyalty.rewards.toDomain
import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.flyers.presentation.coupon.FlyerCouponIntent
import com.caltano.platform.flyers.presentation.coupon.FlyerCouponModelState
import com.caltano.platform.swiftlyservice.loyalty.model.RewardsResponse

/**
 * Type 0 maps a rewards response to domain rewards; any other type stores the
 * flyer type of the captured intent in a model state.
 */
class RewardsListFunction(
    val payload: Any?,
    val type: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (type) {
            0 -> invoke(payload as DefaultRewardsRemoteDataSource, p1 as RewardsResponse)
            else -> invoke(payload as FlyerCouponIntent, p1 as FlyerCouponModelState)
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

    private fun invoke(intent: FlyerCouponIntent, it: FlyerCouponModelState): FlyerCouponModelState {
        // Only an OnUpdateFlyerType intent is accepted; any other intent throws ClassCastException
        // here. The flyer type is stored by its name rather than as the value itself.
        return it.copy(
            flyerType = (intent as FlyerCouponIntent.OnUpdateFlyerType).flyerType.name,
        )
    }
}

/*
 * Serves two lambdas through one Function1, chosen by type. One builds a domain activation result
 * from a redeem response, using the data source's formatter and configuration. The other copies
 * flyer coupon arguments into a model state. The payload and the argument are cast to the chosen
 * branch's types on every call.
 */
package app.rewards

import com.caltano.platform.data.loyalty.rewards.DefaultRewardsRemoteDataSource
import com.caltano.platform.data.loyalty.rewards.parseToExpiryDateFormat
import com.caltano.platform.domain.loyalty.models.rewards.ActivatedRewardResult
import com.caltano.platform.flyers.presentation.coupon.FlyerCouponArguments
import com.caltano.platform.flyers.presentation.coupon.FlyerCouponModelState
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.swiftlyservice.loyalty.model.RedeemRewardResponse
import com.caltano.platform.util.date.toLocalDate

/**
 * Type 0 maps a redeem response to an [ActivatedRewardResult]; any other type
 * applies the captured flyer coupon arguments to a model state.
 */
class RedeemRewardFunction(
    val payload: Any?,
    val type: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (type) {
            0 -> invoke(payload as DefaultRewardsRemoteDataSource, p1 as RedeemRewardResponse)
            else -> invoke(payload as FlyerCouponArguments, p1 as FlyerCouponModelState)
        }
    }

    private fun invoke(source: DefaultRewardsRemoteDataSource, it: RedeemRewardResponse): ActivatedRewardResult {
        // endingBalance is converted with toInt(), and a missing expiringPoints becomes 0. A null
        // expirationDate reaches parseToExpiryDateFormat as null. The expiry format is read from
        // the configuration provider, which must be an AppConfigurationProviderImpl or the cast
        // throws.
        return ActivatedRewardResult(
            endingBalance = it.endingBalance.toInt(),
            consumedPoints = it.points,
            pointsProgress = it.pointsProgress,
            pointsNeededForNextReward = it.pointsNeededForNextReward,
            expiringPoints = it.expiringPoints ?: 0,
            addedRewardsCount = it.addedRewardsCount,
            expirationDate = parseToExpiryDateFormat(
                it.expirationDate?.toLocalDate(),
                source.multiplatformDateTimeFormatter,
                (source.configurationProvider as AppConfigurationProviderImpl)
                    .loyaltyConfiguration.rewardsConfiguration.rewardsExpiryDateFormat,
            ),
        )
    }

    private fun invoke(arguments: FlyerCouponArguments, state: FlyerCouponModelState): FlyerCouponModelState {
        // pageNumber is pageIndex plus one, so index 0 gives page 1 and index 4 gives page 5.
        return state.copy(
            flyerId = arguments.flyerId,
            storeId = arguments.storeId,
            pageNumber = arguments.pageIndex + 1,
        )
    }
}

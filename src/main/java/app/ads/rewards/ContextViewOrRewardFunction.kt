package app.ads.rewards

import android.content.Context
import com.appnexus.opensdk.InterstitialAdView
import com.caltano.platform.domain.loyalty.models.rewards.Reward

// kind 0 returns the wrapped ad view for any context; any other kind compares rewards by internalId.
class ContextViewOrRewardFunction(
    val value: Any,
    val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            // The cast fails fast on a non-Context argument, but the context itself is never used.
            val context = p1 as Context
            value as InterstitialAdView
        }
        else -> {
            val candidate = p1 as Reward
            val reward = value as Reward
            // Rewards match on internalId alone, so other fields may differ.
            candidate.internalId == reward.internalId
        }
    }
}

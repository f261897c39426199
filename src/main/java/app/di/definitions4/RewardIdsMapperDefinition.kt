/*
 * Supplies the reward ID mapper to Koin.
 */
package app.di.definitions4

import com.caltano.platform.data.loyalty.rewards.DefaultRewardIdsMapper
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RewardIdsMapperDefinition : Function2<Scope, ParametersHolder, DefaultRewardIdsMapper> {
    /**
     * Returns the DefaultRewardIdsMapper object itself rather than constructing one, so every call
     * yields the same instance.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DefaultRewardIdsMapper = DefaultRewardIdsMapper
}

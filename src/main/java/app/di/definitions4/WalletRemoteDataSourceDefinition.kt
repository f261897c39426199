/*
 * Creates the wallet remote data source for Koin from the wallet API, a date-time formatter, the
 * configuration provider and a reward ID mapper.
 */
package app.di.definitions4

import com.caltano.platform.data.loyalty.wallet.DefaultWalletApi
import com.caltano.platform.data.loyalty.wallet.DefaultWalletRemoteDataSource
import com.caltano.platform.domain.loyalty.rewards.RewardIdsMapper
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class WalletRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, DefaultWalletRemoteDataSource> {
    /**
     * The mapper is requested as the RewardIdsMapper interface, so Koin must have a definition
     * registered or bound under that type; a definition typed only as DefaultRewardIdsMapper does
     * not match this lookup.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DefaultWalletRemoteDataSource = DefaultWalletRemoteDataSource(
        walletApi = scope.get<DefaultWalletApi>(),
        multiplatformDateTimeFormatter = scope.get<MultiplatformDateTimeFormatter>(),
        configurationProvider = scope.get<AppConfigurationProvider>(),
        rewardIdsMapper = scope.get<RewardIdsMapper>(),
    )
}

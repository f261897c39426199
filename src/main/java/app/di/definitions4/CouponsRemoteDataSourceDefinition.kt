/*
 * Creates the coupons remote data source for Koin from the coupons API, a date-time formatter and
 * the app configuration provider, all pulled from the scope.
 */
package app.di.definitions4

import com.caltano.platform.data.loyalty.coupons.DefaultCouponsApi
import com.caltano.platform.data.loyalty.coupons.DefaultCouponsRemoteDataSource
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CouponsRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, DefaultCouponsRemoteDataSource> {
    /**
     * Each dependency is resolved by its exact type with no qualifier, and because the arguments
     * are named, reordering them cannot swap values between parameters.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DefaultCouponsRemoteDataSource = DefaultCouponsRemoteDataSource(
        couponsApi = scope.get<DefaultCouponsApi>(),
        multiplatformDateTimeFormatter = scope.get<MultiplatformDateTimeFormatter>(),
        configurationProvider = scope.get<AppConfigurationProvider>(),
    )
}

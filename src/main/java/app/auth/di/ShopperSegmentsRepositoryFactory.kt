/*
 * Builds a new DefaultShopperSegmentsRepository on each call from two scope lookups: the remote
 * data source and the in-memory local data source. The scope's definitions decide whether those
 * two are shared instances, not this factory.
 */
package app.auth.di

import com.caltano.platform.data.auth.segments.DefaultShopperSegmentsRemoteDataSource
import com.caltano.platform.data.auth.segments.DefaultShopperSegmentsRepository
import com.caltano.platform.data.auth.segments.InMemoryShopperSegmentsLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class ShopperSegmentsRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return DefaultShopperSegmentsRepository(
            remoteDataSource = scope.get<DefaultShopperSegmentsRemoteDataSource>(),
            localDataSource = scope.get<InMemoryShopperSegmentsLocalDataSource>(),
        )
    }
}

/*
 * Creates DefaultStoreDetailRepository, taking its remote data source from the scope by type.
 */
package di.stores

import com.caltano.platform.data.store.detail.DefaultStoreDetailRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the store detail repository single. */
class StoreDetailRepositoryFactory : (Scope, ParametersHolder) -> DefaultStoreDetailRepository {
    /**
     * The lookup runs when Koin calls invoke, so a missing data source fails here. The parameters
     * are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultStoreDetailRepository =
        DefaultStoreDetailRepository(
            storeDetailRemoteDataSource = scope.get()
        )
}

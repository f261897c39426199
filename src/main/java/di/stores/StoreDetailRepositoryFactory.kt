package di.stores

import com.caltano.platform.data.store.detail.DefaultStoreDetailRepository
import org.koin.dsl.module

fun StoresModuleFactory.storeDetailRepositoryModuleFactory() = module {
    single<DefaultStoreDetailRepository> {
        // A single repository is shared, and its data source is resolved by type.
        DefaultStoreDetailRepository(
            storeDetailRemoteDataSource = get()
        )
    }
}

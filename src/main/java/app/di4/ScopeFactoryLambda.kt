/*
 * Builds one of two data-layer objects from the Koin Scope passed as p1, ignoring p2. caseId 0
 * builds the database driver factory from the Android Context, and any other caseId builds the
 * store locator remote data source.
 */
package app.di4

import android.content.Context
import com.caltano.platform.data.shoppinglist.impl.database.DatabaseDriverFactory
import com.caltano.platform.feature.storelocator.data.DefaultStoreLocatorRemoteDataSource
import com.caltano.platform.swiftlyservice.consumer.api.BannerIdStoresQueryApi
import com.caltano.platform.swiftlyservice.stores.api.StoresApi
import com.caltano.platform.util.SystemTimeProvider
import org.koin.core.scope.Scope

class ScopeFactoryLambda(
    val caseId: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        0 -> DatabaseDriverFactory((p1 as Scope).get<Context>())
        else -> DefaultStoreLocatorRemoteDataSource(
            storesApi = (p1 as Scope).get<BannerIdStoresQueryApi>(), storesV2Api = p1.get<StoresApi>(),
            systemTimeProvider = p1.get<SystemTimeProvider>(),
        )
    }
}

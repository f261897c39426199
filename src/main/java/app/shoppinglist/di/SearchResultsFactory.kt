/*
 * Declares Koin singletons for a date-time formatter and the shopper account remote data source.
 */
package app.shoppinglist.di

import com.caltano.platform.data.shopperaccount.DefaultShopperAccountRemoteDataSource
import com.caltano.platform.util.date.DefaultMultiplatformDateTimeFormatter
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

fun shopperAccountDataModule() = module {

    single {
        DefaultMultiplatformDateTimeFormatter()
    }

    // Its constructor arguments are resolved from the container when the singleton is first
    // requested.
    singleOf(::DefaultShopperAccountRemoteDataSource)
}

/*
 * Builds a Koin module of three singletons for the BriveTec page: an API client, a remote data
 * source and a repository, each created on first request and then reused for later lookups.
 */
package app.di.brivetec

import com.caltano.platform.data.brandlandingpage.impl.DefaultBriveTecPageRemoteDataSource
import com.caltano.platform.data.brandlandingpage.impl.DefaultBriveTecPageRepository
import com.caltano.platform.di.userContextRequester
import com.caltano.platform.swiftlyservice.brandlandingpage.api.DefaultApi
import org.koin.dsl.module

val briveTecPageModule = module {
    // The same requester as the brand landing page's other API client (HomeRouterDefinitions).
    single { DefaultApi(requester = get(userContextRequester), httpClient = get(), errorHandler = get()) }
    single { DefaultBriveTecPageRemoteDataSource(get()) }
    single { DefaultBriveTecPageRepository(get())  }
}

/*
 * Fetches the home page content list for callers by handing the request to the repository inside
 * withContext.
 */
package com.caltano.platform.domain.homepage

import com.caltano.platform.data.homepage.impl.DefaultHomePageRepository
import com.caltano.platform.feature.core.homepage.model.HomePageContent
import com.caltano.platform.framework.BaseInteractor
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DefaultHomePageInteractor(
    dispatcher: CoroutineDispatcher,
    private val homePageRepository: DefaultHomePageRepository
) : BaseInteractor(dispatcher) {
    suspend fun getHomePageContent(): Outcome<List<HomePageContent>, Error> =
        withContext(coroutineContext) {
            // No mapping or error handling happens here, so the repository's Outcome, whether
            // content list or Error, is returned unchanged.
            homePageRepository.getHomePageContent()
        }
}

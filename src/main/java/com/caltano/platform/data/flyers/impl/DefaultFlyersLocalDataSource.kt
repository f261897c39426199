package com.caltano.platform.data.flyers.impl

import com.caltano.platform.domain.flyers.model.SwiftlyFlyer
import com.caltano.platform.domain.flyers.model.SwiftlyFlyerPage
import com.caltano.platform.framework.cache.Clearable

/**
 * In-memory caches of the flyers repository: flyers by store id, pages by page id and page lists
 * by flyer id. Cleared with the other local data (sign-out).
 */
class DefaultFlyersLocalDataSource : Clearable {
    private val flyerCache = mutableMapOf<String, List<SwiftlyFlyer>>()
    private val flyerPageCache = mutableMapOf<String, SwiftlyFlyerPage>()
    private val flyerListCache = mutableMapOf<String, List<SwiftlyFlyerPage>>()

    fun getFlyerCache(): MutableMap<String, List<SwiftlyFlyer>> = flyerCache

    fun getFlyerPageCache(): MutableMap<String, SwiftlyFlyerPage> = flyerPageCache

    fun getFlyerListCache(): MutableMap<String, List<SwiftlyFlyerPage>> = flyerListCache

    override suspend fun clear() {
        flyerCache.clear()
        flyerPageCache.clear()
        flyerListCache.clear()
    }
}

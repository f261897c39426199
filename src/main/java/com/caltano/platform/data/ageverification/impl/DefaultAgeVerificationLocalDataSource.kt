package com.caltano.platform.data.ageverification.impl

import com.caltano.platform.feature.core.ageverification.models.AgeVerifiedResult
import com.caltano.platform.framework.cache.Clearable

/**
 * Keeps the last age verification result in memory; cleared with the other local data.
 */
class DefaultAgeVerificationLocalDataSource : Clearable {
    var cachedResult: AgeVerifiedResult? = null

    override suspend fun clear() {
        cachedResult = null
    }
}

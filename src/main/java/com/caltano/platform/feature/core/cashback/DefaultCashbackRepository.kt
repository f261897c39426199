/*
 * Keeps a cashback remote data source, visible only inside its module, and declares no methods.
 */
package com.caltano.platform.feature.core.cashback

import com.caltano.platform.feature.data.cashback.DefaultCashbackRemoteDataSource

class DefaultCashbackRepository(
    internal val remoteDataSource: DefaultCashbackRemoteDataSource
) {
}

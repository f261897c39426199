/*
 * Holds the remote cart data source that the cart interactor calls directly.
 */
package com.caltano.platform.domain.cart.impl

import com.caltano.platform.data.cart.impl.DefaultCartRemoteDataSource

class DefaultCartRepository(
    val remoteDataSource: DefaultCartRemoteDataSource
)

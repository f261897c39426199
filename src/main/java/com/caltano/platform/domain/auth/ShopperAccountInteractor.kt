package com.caltano.platform.domain.auth

interface ShopperAccountInteractor {
    /**
     * The result is untyped and nullable, so callers must check for null before casting.
     */
    suspend fun getShopperAccount(forceRefresh: Boolean = false): Any?
}

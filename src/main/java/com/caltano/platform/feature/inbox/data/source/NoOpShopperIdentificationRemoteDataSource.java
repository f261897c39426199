/*
 * Ignores the account passed to identifyAccount and completes at once by returning Unit instead of
 * suspending.
 */
package com.caltano.platform.feature.inbox.data.source;

import com.caltano.platform.domain.auth.model.ShopperAccount;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * A no-op implementation of [ShopperIdentificationRemoteDataSource].
 */
public final class NoOpShopperIdentificationRemoteDataSource implements ShopperIdentificationRemoteDataSource {
    /**
     * account has no NotNull mark, and the body never reads it, so null is accepted.
     */
    @Override
    public Object identifyAccount(ShopperAccount account, @NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}

package com.caltano.platform.feature.inbox.data.source;

import com.caltano.platform.domain.auth.model.ShopperAccount;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * ShopperIdentificationRemoteDataSource identifies the messaging user for a shopper account.
 */
public interface ShopperIdentificationRemoteDataSource {
    Object identifyAccount(ShopperAccount account, @NotNull Continuation<? super Unit> continuation);
}

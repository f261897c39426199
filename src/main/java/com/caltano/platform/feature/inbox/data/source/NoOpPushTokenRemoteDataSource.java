/*
 * register does nothing and returns Kotlin's Unit singleton, satisfying PushTokenRemoteDataSource.
 */
package com.caltano.platform.feature.inbox.data.source;

import kotlin.Unit;

/**
 * A no-op implementation of [PushTokenRemoteDataSource].
 */
public final class NoOpPushTokenRemoteDataSource implements PushTokenRemoteDataSource {
    @Override
    public Unit register() {
        return Unit.INSTANCE;
    }
}

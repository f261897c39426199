/*
 * Declares a synchronous register call that returns Unit and takes no token argument.
 */
package com.caltano.platform.feature.inbox.data.source;

import kotlin.Unit;

public interface PushTokenRemoteDataSource {
    Unit register();
}

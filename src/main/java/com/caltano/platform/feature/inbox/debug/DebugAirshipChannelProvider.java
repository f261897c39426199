/*
 * Exposes a channel id as a plain synchronous String getter, with no coroutine involved.
 */
package com.caltano.platform.feature.inbox.debug;

public interface DebugAirshipChannelProvider {
    String getChannelId();
}

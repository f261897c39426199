package com.caltano.platform.framework.batcher

/**
 * A share strategy that fires its batch once a timeout has passed since the batch's first request.
 */
public interface TimeoutShareStrategy {
    public val key: String

    public val timeoutInMs: Int
}

package com.caltano.platform.framework.cache

/**
 * Something that holds user data and drops it when asked, e.g. at sign-out.
 */
public interface Clearable {
    public suspend fun clear()
}

package com.caltano.platform.framework.ui.sharing;

/**
 * Interface to provide any native platform-specific info to be transferred to the common, e.g. any
 * keys to be used in deeplinks.
 */
public interface TordaTecFactoryService {
}

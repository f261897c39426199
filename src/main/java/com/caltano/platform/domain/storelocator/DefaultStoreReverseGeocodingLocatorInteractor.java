/*
 * Subclass of DefaultStoreLocatorInteractor that adds nothing: its constructor forwards the
 * repository, configuration provider and IO dispatcher unchanged to the parent, so all behavior is
 * inherited.
 */
package com.caltano.platform.domain.storelocator;

import com.caltano.platform.feature.storelocator.data.DefaultStoreLocatorRepository;
import com.caltano.platform.framework.config.AppConfigurationProvider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultStoreReverseGeocodingLocatorInteractor extends DefaultStoreLocatorInteractor {
    public DefaultStoreReverseGeocodingLocatorInteractor(DefaultStoreLocatorRepository storeLocatorRepository, AppConfigurationProvider appConfigurationProvider, CoroutineDispatcher ioDispatcher) {
        super(storeLocatorRepository, appConfigurationProvider, ioDispatcher);
    }
}

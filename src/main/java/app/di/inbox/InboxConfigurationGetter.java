/*
 * Supplies the inbox configuration as a no-argument function. The configuration is read again from
 * the provider on each call rather than once at construction.
 */
package app.di.inbox;

import com.caltano.platform.framework.config.AppConfigurationProvider;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;

import kotlin.jvm.functions.Function0;

public final class InboxConfigurationGetter implements Function0 {
    public final AppConfigurationProvider configurationProvider;

    public InboxConfigurationGetter(AppConfigurationProvider appConfigurationProvider) {
        this.configurationProvider = appConfigurationProvider;
    }

    @Override
    public final Object invoke() {
        // The provider given to the constructor must be an AppConfigurationProviderImpl; any other
        // implementation makes this cast throw ClassCastException.
        return ((AppConfigurationProviderImpl) this.configurationProvider).getInboxConfiguration();
    }
}

/*
 * A deferred factory that creates an AndroidEnvironmentSwitcher from the stored App and that app's
 * environment switcher configuration.
 */
package app.env;

import com.caltano.platform.app.sdk.AndroidEnvironmentSwitcher;
import com.caltano.savemart.App;

import kotlin.jvm.functions.Function0;

public final class AndroidEnvironmentFactory implements Function0 {
    public final App app;

    @Override
    public final Object invoke() {
        App app;
        // A new switcher is built on every call, and the configuration is read at call time.
        return new AndroidEnvironmentSwitcher(app = this.app, app.getInternalConfiguration().getEnvironmentSwitcherConfiguration());
    }

    public AndroidEnvironmentFactory(App app) {
        this.app = app;
    }
}

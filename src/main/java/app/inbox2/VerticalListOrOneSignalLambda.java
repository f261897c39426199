/*
 * The kind field picks one of two unrelated bodies, and captured and both invoke arguments are
 * cast to match. Kind 0 draws a SwiftlyVerticalList from a captured view state; any other kind
 * acts as a Koin single-definition factory that builds a OneSignalNativeSdk from the app
 * configuration through the captured CommonInboxKoinModuleProvider. Pairing a kind with the wrong
 * captured type or arguments makes a cast throw.
 */
package app.inbox2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.di2.KoinClassRefs;

import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalListKt;
import com.caltano.platform.feature.inbox.NoOpOneSignalNativeSdk;
import com.caltano.platform.feature.inbox.koin.CommonInboxKoinModuleProvider;
import com.caltano.platform.feature.inbox.onesignal.OneSignalNativeSdk;
import com.caltano.platform.framework.config.AppConfigurationProvider;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.config.OneSignalSdkConfig;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class VerticalListOrOneSignalLambda implements Function2 {
    /**
     * Branch selector for invoke: 0 for the list, any other value for the SDK factory.
     */
    public final int kind;
    public final Object captured;

    public VerticalListOrOneSignalLambda(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.kind;
        Object obj = this.captured;
        switch (i) {
            case 0: {
                SwiftlyVerticalListViewState state = (SwiftlyVerticalListViewState) obj;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                // Changed mask: a value of 2 gives changed=false and flags=0, so the composer may
                // skip to the group end; 3 gives true and 1, and the list is drawn.
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, flags)) {
                    SwiftlyVerticalListKt.SwiftlyVerticalList(state, null, impl, 0, 2);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                CommonInboxKoinModuleProvider provider = (CommonInboxKoinModuleProvider) obj;
                Scope scope = (Scope) p0;
                // Resolves AppConfigurationProvider from the Koin scope, expects the
                // AppConfigurationProviderImpl and reads the OneSignal settings from its SDK
                // configuration; a different implementation makes the cast throw.
                OneSignalSdkConfig oneSignalConfig = ((AppConfigurationProviderImpl) (AppConfigurationProvider) scope.get(
                        KoinClassRefs.kotlinClassOf(scope, "$this$single", (ParametersHolder) p1, "it", AppConfigurationProvider.class),
                        null, null)).getSdkConfiguration().getOneSignalConfig();
                OneSignalNativeSdk sdk;
                if (oneSignalConfig != null) {
                    sdk = (OneSignalNativeSdk) ((Function1) provider.getOneSignalNativeSdkProvider()).invoke(oneSignalConfig);
                    if (sdk != null) {
                        return sdk;
                    }
                }
                // No OneSignal configuration or no SDK created: fall back to a no-op SDK
                sdk = new NoOpOneSignalNativeSdk();
                return sdk;
            }
        }
    }
}

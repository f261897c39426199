/*
 * Implements a two-argument Kotlin function whose behavior is fixed by the constructor used. The
 * Function1 constructor sets mode 0 and the view-state constructor sets mode 1. In mode 0, invoke
 * treats its arguments as a Koin Scope and ParametersHolder, reads the Amplitude settings from the
 * app configuration provider, and returns either an SDK built by the stored function or a no-op
 * SDK. In mode 1, invoke treats them as a Compose Composer and an Integer and draws the horizontal
 * rewards list for the stored view state.
 */
package app.di7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.di2.KoinClassRefs;

import com.caltano.platform.componentlibrary.compose.structure.swiftlyrewardlist.SwiftlyRewardsListKt;
import com.caltano.platform.framework.config.AmplitudeSdkConfig;
import com.caltano.platform.framework.config.AppConfigurationProvider;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.telemetry.external.AmplitudeNativeSdk;
import com.caltano.platform.telemetry.external.noop.NoOpAmplitudeNativeSdk;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardsListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AmplitudeSdkFactoryOrRewardsList implements Function2 {
    /**
     * Holds the Function1 in mode 0 and the SwiftlyRewardsListViewState in mode 1; invoke casts it
     * back according to mode, so the pairing set by each constructor must stay intact.
     */
    public final Object input;
    // 0 builds the Amplitude SDK, 1 renders the horizontal rewards list
    public final int mode;

    public AmplitudeSdkFactoryOrRewardsList(Function1 createSdk) {
        this.mode = 0;
        this.input = createSdk;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        Object input = this.input;
        switch (mode) {
            case 0:
                Function1 createSdk = (Function1) input;
                Scope scope = (Scope) first;
                ParametersHolder parametersHolder = (ParametersHolder) second;
                // Resolves the configuration provider from the Koin scope with no qualifier or
                // parameters; the result must be an AppConfigurationProviderImpl or the cast
                // throws.
                AmplitudeSdkConfig amplitudeConfig = ((AppConfigurationProviderImpl) scope.get(KoinClassRefs.kotlinClassOf(scope, "$this$single", parametersHolder, "it", AppConfigurationProvider.class), null, null)).getSdkConfiguration().getAmplitudeConfig();
                // There is no null check, so the Amplitude config must be present; when it is
                // disabled, createSdk is never called and a new no-op SDK is returned.
                if (amplitudeConfig.getEnabled()) {
                    return (AmplitudeNativeSdk) createSdk.invoke(amplitudeConfig);
                }
                return new NoOpAmplitudeNativeSdk();
            // Any mode other than 0 lands here; the incoming Integer is unboxed, which throws on
            // null, but its value is not forwarded.
            default:
                SwiftlyRewardsListViewState swiftlyRewardsListViewState = (SwiftlyRewardsListViewState) input;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                SwiftlyRewardsListKt.SwiftlyHorizontalRewardsList(swiftlyRewardsListViewState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public AmplitudeSdkFactoryOrRewardsList(SwiftlyRewardsListViewState swiftlyRewardsListViewState, int changed) {
        this.mode = 1;
        this.input = swiftlyRewardsListViewState;
    }
}

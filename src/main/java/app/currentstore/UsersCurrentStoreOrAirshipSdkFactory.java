/*
 * Serves two unrelated two-argument callbacks from one class, picked by the variant field that
 * each constructor fixes. Variant 0 is a Compose content callback that renders the current-store
 * view for a UsersCurrentStoreViewModel, taking a Composer and an Integer. Variant 1 is a Koin
 * definition factory that takes a Scope and a ParametersHolder and builds an AirshipNativeSdk from
 * app configuration and a CommonInboxKoinModuleProvider. The target field holds whichever of those
 * two objects the branch needs, and invoke casts it back according to variant.
 */
package app.currentstore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.di2.KoinClassRefs;

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel;
import com.caltano.platform.feature.inbox.NoOpAirshipNativeSdk;
import com.caltano.platform.feature.inbox.airship.AirshipNativeSdk;
import com.caltano.platform.feature.inbox.koin.CommonInboxKoinModuleProvider;
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreViewKt;
import com.caltano.platform.framework.config.AirshipSdkConfig;
import com.caltano.platform.framework.config.AppConfigurationProvider;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class UsersCurrentStoreOrAirshipSdkFactory implements Function2 {
    /**
     * Only the constructors set this, to 0 or 1, and invoke sends every value other than 0 to the
     * Koin branch, so target must match the constructor used.
     */
    public final int variant;
    public final Object target;

    /**
     * The mask argument is not stored; this constructor always selects the Compose branch.
     */
    public UsersCurrentStoreOrAirshipSdkFactory(UsersCurrentStoreViewModel usersCurrentStoreViewModel, int mask) {
        this.variant = 0;
        this.target = usersCurrentStoreViewModel;
    }

    public UsersCurrentStoreOrAirshipSdkFactory(CommonInboxKoinModuleProvider commonInboxKoinModuleProvider) {
        this.variant = 1;
        this.target = commonInboxKoinModuleProvider;
    }

    @Override
    public final Object invoke(Object state, Object param) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) state;
                ((Integer) param).getClass();
                // The changed flags passed on are derived from the constant 1, not from param.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AndroidUsersCurrentStoreViewKt.AndroidUsersCurrentStoreView((UsersCurrentStoreViewModel) this.target, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                CommonInboxKoinModuleProvider commonInboxKoinModuleProvider = (CommonInboxKoinModuleProvider) this.target;
                Scope scope = (Scope) state;
                ParametersHolder parameters = (ParametersHolder) param;
                // Resolves the AppConfigurationProvider from the Koin scope and casts it to
                // AppConfigurationProviderImpl, which throws ClassCastException if a different
                // implementation is bound.
                AppConfigurationProviderImpl appConfigProvider = (AppConfigurationProviderImpl) scope.get(KoinClassRefs.kotlinClassOf(scope, "$this$single", parameters, "it", AppConfigurationProvider.class), null, null);
                AirshipSdkConfig airshipConfig = appConfigProvider.getSdkConfiguration().getAirshipConfig();
                // Falls back to a no-op SDK when Airship isn't configured or the provider yields none.
                if (airshipConfig != null) {
                    // The provider is cast to Function2 and called with the Airship config and the
                    // build's internal flag; a null result falls through to the no-op SDK below.
                    AirshipNativeSdk airshipNativeSdk = (AirshipNativeSdk) ((Function2) commonInboxKoinModuleProvider.getAirshipNativeSdkProvider()).invoke(airshipConfig, appConfigProvider.getPackageConfiguration().isInternalBuild());
                    if (airshipNativeSdk != null) {
                        return airshipNativeSdk;
                    }
                }
                return new NoOpAirshipNativeSdk();
            }
        }
    }
}

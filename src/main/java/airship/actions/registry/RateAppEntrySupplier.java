/*
 * Either builds an app-store intent for the running app or returns a serializer, depending on the
 * index set at construction. Index 0 gathers the application, the platform and the config options
 * of the Airship instance, then hands all three to AppStoreUtils. Index 1 gives a list-of-ad-size
 * serializer, and any other index gives a semantic icon serializer.
 */
package airship.actions.registry;

import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.AdSize;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import android.app.Application;

import com.caltano.platform.ui.componentCore.SwiftlyBannerAdViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.Airship;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Platform;
import com.urbanairship.actions.RateAppAction;
import com.urbanairship.util.AppStoreUtils;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class RateAppEntrySupplier implements Function0 {

    public final int caseIndex;

    public RateAppEntrySupplier(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                Set set = RateAppAction.c;
                Application application = Airship.getApplication();
                Platform platform = Airship.getPlatform();
                // Index 0 needs a ready Airship instance, because its config options are fetched
                // through requireReadyInstance on every call.
                AirshipConfigOptions airshipConfigOptions = Airship.requireReadyInstance().getAirshipConfigOptions();
                return AppStoreUtils.getAppStoreIntent(application, platform, airshipConfigOptions);
            case 1:
                return BuiltinSerializersKt.ListSerializer(AdSize.Companion.serializer());
            default:
                return SemanticIcon.Companion.serializer();
        }
    }
}

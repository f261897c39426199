/*
 * Composable lambda that runs the SDK's SetupNavigation for the captured Activity and route each
 * time it is invoked with a Composer.
 */
package app.sdk;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.app.sdk.AndroidSwiftlySdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationSetupContent implements Function2 {
    public final AndroidSwiftlySdk sdk;
    public final Activity activity;
    public final String route;

    public NavigationSetupContent(AndroidSwiftlySdk androidSwiftlySdk, Activity activity, String str, int changed) {
        this.sdk = androidSwiftlySdk;
        this.activity = activity;
        this.route = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Neither the constructor's changed value nor the int passed to invoke is used.
        // updateChangedFlags(1) supplies the flags instead.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        this.sdk.SetupNavigation(this.activity, this.route, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Runs one of two zero-argument actions chosen by kind. Kind 0 returns the package configuration's
 * version code as a string, so a code of 42 becomes "42". Any other kind runs a default scan
 * input's scan click callback. The target is cast to the type its kind expects.
 */
package analytics;

import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.data.cache.DefaultAnalyticsCoordinator;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VersionCodeOrScanClickAction implements Function0 {
    public final int kind;
    public final Object target;

    public VersionCodeOrScanClickAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return String.valueOf(((AppConfigurationProviderImpl) ((DefaultAnalyticsCoordinator) target).getAppConfigurationProvider()).getPackageConfiguration().getVersionCode());
            default:
                Function0 function0 = ((SwiftlyTextInputViewState.ScanDefault) ((SwiftlyTextInputViewState) target)).getOnScanClick();
                // The scan callback may be null; then nothing runs, but Unit is still returned.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}

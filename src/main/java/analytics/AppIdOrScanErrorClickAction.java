/*
 * Runs one of two zero-argument actions chosen by kind. Kind 0 returns the app id from the
 * coordinator's package configuration. Any other kind runs a scan-error input's scan click
 * callback. Each branch casts the target to the type its kind expects, so a mismatched pair throws
 * ClassCastException when invoked.
 */
package analytics;

import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.data.cache.DefaultAnalyticsCoordinator;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppIdOrScanErrorClickAction implements Function0 {
    public final int kind;
    public final Object target;

    public AppIdOrScanErrorClickAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((AppConfigurationProviderImpl) ((DefaultAnalyticsCoordinator) target).getAppConfigurationProvider()).getPackageConfiguration().getAppId();
            default:
                Function0 function0 = ((SwiftlyTextInputViewState.ScanError) ((SwiftlyTextInputViewState) target)).getOnScanClick();
                // The scan callback is optional; when it is null nothing runs and Unit is still
                // returned.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}

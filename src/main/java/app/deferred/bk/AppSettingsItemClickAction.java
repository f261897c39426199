/*
 * Holds one of two no-argument bodies selected by an integer. Variant 0 reports an item click to
 * the app settings view model. Any other variant returns a log message built around a string
 * target.
 */
package app.deferred.bk;

import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsIntent.ItemClicked;
import com.caltano.platform.feature.identity.presentation.appsettings.DefaultAppSettingsViewModel;

import app.logging.StringConcat3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppSettingsItemClickAction implements Function0 {
    // selects which of the bundled lambda bodies runs
    public final int variant;
    public final Object target;

    public AppSettingsItemClickAction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                DefaultAppSettingsViewModel defaultAppSettingsViewModel = (DefaultAppSettingsViewModel) obj;
                // The click carries the view model's own appPermissionKey, read at call time
                // rather than at construction, so a later change to that field affects the next
                // click.
                defaultAppSettingsViewModel.onIntent(new ItemClicked(defaultAppSettingsViewModel.appPermissionKey));
                return Unit.INSTANCE;
            default:
                // Target must be a String here; it becomes the middle of the three parts passed to
                // concat3, between the two fixed fragments.
                return StringConcat3.concat3("Aborting processing schedule ", (String) obj, ", no longer in database.");
        }
    }
}

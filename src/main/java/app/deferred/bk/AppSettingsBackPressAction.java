/*
 * Adapts a no-argument Kotlin function so that each call forwards the common back-press intent to
 * the app settings view model and returns Unit, letting a UI callback slot trigger that view model
 * action.
 */
package app.deferred.bk;

import com.caltano.platform.feature.identity.presentation.appsettings.DefaultAppSettingsViewModel;
import com.caltano.platform.framework.mvi.CommonIntent.OnBackPressed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppSettingsBackPressAction implements Function0 {
    public final DefaultAppSettingsViewModel viewModel;

    public AppSettingsBackPressAction(DefaultAppSettingsViewModel defaultAppSettingsViewModel) {
        this.viewModel = defaultAppSettingsViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onIntent(OnBackPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}

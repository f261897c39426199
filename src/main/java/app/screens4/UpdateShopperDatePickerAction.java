/*
 * A zero-argument callback that sends OnShowDatePickerPressed to its
 * AndroidUpdateShopperAccountViewModel each time it is invoked, returning Unit to fit Kotlin's
 * Function0.
 */
package app.screens4;

import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountIntent;
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.AndroidUpdateShopperAccountViewModel;
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountIntent.OnShowDatePickerPressed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateShopperDatePickerAction implements Function0 {
    /**
     * Set once at construction; every invocation targets this instance.
     */
    public final AndroidUpdateShopperAccountViewModel viewModel;

    public UpdateShopperDatePickerAction(AndroidUpdateShopperAccountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The intent is a singleton, so repeated presses send the same object and any handling of
        // repeats is left to onIntent.
        viewModel.onIntent(UpdateShopperAccountIntent.OnShowDatePickerPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}

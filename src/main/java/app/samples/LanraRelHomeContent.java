/*
 * Each invoke makes one call to the home screen with the stored view model and a mask of 1 passed
 * through updateChangedFlags. The mask the caller supplies is unboxed and dropped.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.LanraRelHomeScreenKt;
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shows LanraRelHomeScreen for the captured view model. The constructor's int argument is not
 * stored.
 */
public final class LanraRelHomeContent implements Function2 {
    public final ComponentLibraryHomeViewModel viewModel;

    public LanraRelHomeContent(ComponentLibraryHomeViewModel componentLibraryHomeViewModel, int i) {
        this.viewModel = componentLibraryHomeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask is the constant 1, the force bit alone, so nothing from the mask of the
        // original call carries over.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        LanraRelHomeScreenKt.LanraRelHomeScreen(this.viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

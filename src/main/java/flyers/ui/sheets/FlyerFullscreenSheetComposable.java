/*
 * Wraps the fullscreen flyer item bottom-sheet composable as a two-argument function. When it is
 * invoked, the first argument is cast to Composer and the second is not read.
 */
package flyers.ui.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.flyers.bottomsheet.FlyerFullscreenItemBottomSheetContentKt;
import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlyerFullscreenSheetComposable implements Function2 {

    public final FullscreenFlyerViewModel viewModel;

    public FlyerFullscreenSheetComposable(FullscreenFlyerViewModel fullscreenFlyerViewModel, int i) {
        this.viewModel = fullscreenFlyerViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The same view model captured at construction is handed to the content on each call, and
        // Unit is returned afterwards.
        FlyerFullscreenItemBottomSheetContentKt.FlyerFullscreenItemBottomSheetContent(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

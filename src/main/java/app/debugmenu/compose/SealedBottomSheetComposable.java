package app.debugmenu.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.debugmenu.compose.debugmenu.DebugMenuScreenKt;
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewModel;
import com.caltano.platform.feature.debugmenu.presentation.SealedClassBottomSheetContent;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Recomposition callback for the sealed class sheet. It replays the call with the flags captured
 * at construction.
 */
public final class SealedBottomSheetComposable implements Function2<Composer, Integer, Object> {
    public final SealedClassBottomSheetContent $content;
    public final int $$changed;
    public final MutableConfigurationViewModel $viewModel;

    public SealedBottomSheetComposable(SealedClassBottomSheetContent sealedClassBottomSheetContent, MutableConfigurationViewModel mutableConfigurationViewModel, int changed) {
        this.$content = sealedClassBottomSheetContent;
        this.$viewModel = mutableConfigurationViewModel;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Composer composer, Integer num) {
        // The incoming Integer is ignored.
        DebugMenuScreenKt.SealedClassBottomSheetContent(this.$content, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Renders the sealed-class bottom sheet content through updateSealedClassBottomSheetContent, using
 * content, a view model and change flags captured at construction.
 */
package app.debugmenu.compose;

import androidx.compose.runtime.Composer;

import com.caltano.platform.feature.debugmenu.compose.debugmenu.DebugMenuScreenKt;
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewModel;
import com.caltano.platform.feature.debugmenu.presentation.SealedClassBottomSheetContent;

import kotlin.jvm.functions.Function2;

public final class SealedBottomSheetComposable implements Function2<Composer, Integer, Object> {
    public final SealedClassBottomSheetContent $content;
    /**
     * Used in place of the Integer passed to invoke, so every invocation reports the same flags.
     */
    public final int $$changed;
    public final MutableConfigurationViewModel $viewModel;

    public SealedBottomSheetComposable(SealedClassBottomSheetContent sealedClassBottomSheetContent, MutableConfigurationViewModel mutableConfigurationViewModel, int changed) {
        this.$content = sealedClassBottomSheetContent;
        this.$viewModel = mutableConfigurationViewModel;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Composer composer, Integer num) {
        // The view model comes before the content here, unlike the list and external URL sheets,
        // where content comes first.
        return DebugMenuScreenKt.updateSealedClassBottomSheetContent(this.$$changed, composer, this.$viewModel, this.$content);
    }
}

/*
 * Composes the external URL bottom sheet for given content and a configuration view model,
 * forwarding everything to updateExternalUrlBottomSheetContent.
 */
package app.debugmenu.compose;

import androidx.compose.runtime.Composer;

import com.caltano.platform.feature.debugmenu.compose.debugmenu.DebugMenuScreenKt;
import com.caltano.platform.feature.debugmenu.presentation.ExternalUrlBottomSheetContent;
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewModel;

import kotlin.jvm.functions.Function2;

public final class ExternalUrlSheetComposable implements Function2<Composer, Integer, Object> {
    public final ExternalUrlBottomSheetContent $content;
    /**
     * Change flags fixed at construction; invoke passes these rather than the Integer it is called
     * with.
     */
    public final int $$changed;
    public final MutableConfigurationViewModel $viewModel;

    public ExternalUrlSheetComposable(ExternalUrlBottomSheetContent externalUrlBottomSheetContent, MutableConfigurationViewModel mutableConfigurationViewModel, int changed) {
        this.$content = externalUrlBottomSheetContent;
        this.$viewModel = mutableConfigurationViewModel;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Composer composer, Integer num) {
        // Argument order is flags, composer, content, view model; the sealed-class sheet swaps the
        // last two, so these helpers cannot be swapped without reordering.
        return DebugMenuScreenKt.updateExternalUrlBottomSheetContent(this.$$changed, composer, this.$content, this.$viewModel);
    }
}

/*
 * Draws the list bottom sheet by handing the captured content, view model and change flags to
 * updateListBottomSheetContent whenever Compose invokes it.
 */
package app.debugmenu.compose;

import androidx.compose.runtime.Composer;

import com.caltano.platform.feature.debugmenu.compose.debugmenu.DebugMenuScreenKt;
import com.caltano.platform.feature.debugmenu.presentation.ListBottomSheetContent;
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewModel;

import kotlin.jvm.functions.Function2;

public final class ListSheetComposable implements Function2<Composer, Integer, Object> {
    public final ListBottomSheetContent $content;
    /**
     * Passed unchanged to the helper on each invocation, independent of the Integer argument
     * supplied at call time.
     */
    public final int $$changed;
    public final MutableConfigurationViewModel $viewModel;

    public ListSheetComposable(ListBottomSheetContent listBottomSheetContent, MutableConfigurationViewModel mutableConfigurationViewModel, int changed) {
        this.$content = listBottomSheetContent;
        this.$viewModel = mutableConfigurationViewModel;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Composer composer, Integer num) {
        // Returns the helper's result as Object, so callers typed on Function2<Composer, Integer,
        // Object> get whatever it produces.
        return DebugMenuScreenKt.updateListBottomSheetContent(this.$$changed, composer, this.$content, this.$viewModel);
    }
}

/*
 * Restarts the category picker component. The view state, selection callback and changed mask are
 * captured at construction. Each invoke passes them, with the supplied Composer, to the picker and
 * ignores the int it is given.
 */
package app.categorypicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycategorypicker.SwiftlyCategoryPickerKt;
import com.caltano.platform.ui.componentCore.SwiftlyCategoryPickerViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CategoryPickerContentLambda implements Function2 {
    public final SwiftlyCategoryPickerViewState $viewState;
    public final Function1<String, Unit> $onSelect;
    /**
     * Changed mask captured from the caller's composition. It is reused on every invoke in place
     * of the int Compose passes in.
     */
    public final int $$changed;

    public CategoryPickerContentLambda(SwiftlyCategoryPickerViewState viewState, Function1 onSelect, int i) {
        this.$viewState = viewState;
        this.$onSelect = onSelect;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer p02 = (Composer) p0;
        ((Number) p1).intValue();
        SwiftlyCategoryPickerViewState swiftlyCategoryPickerViewState = this.$viewState;
        Function1<String, Unit> function1 = this.$onSelect;
        // Bit 1 is forced on before updateChangedFlags, so a mask of 4 becomes 5 and a mask that
        // is already odd stays as it is.
        int i = this.$$changed | 1;
        SwiftlyCategoryPickerKt.SwiftlyCategoryPicker(swiftlyCategoryPickerViewState, function1, p02, RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}

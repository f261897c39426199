/*
 * Redraws one tab of the category picker from its captured selected flag, label and click
 * callback. It passes the stored changed mask, with its lowest bit set, through
 * updateChangedFlags; the int Compose hands to invoke is read and discarded.
 */
package app.categorypicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycategorypicker.SwiftlyCategoryPickerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CategoryPickerItemContent implements Function2 {
    public final boolean $isSelected;
    public final String $item;
    public final Function0<Unit> $onSelect;
    public final int $$changed;

    public CategoryPickerItemContent(boolean z, String str, Function0 function0, int i) {
        this.$isSelected = z;
        this.$item = str;
        this.$onSelect = function0;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer p02 = (Composer) p0;
        ((Number) p1).intValue();
        // Arguments follow Tab's parameter order: selected flag, item text, callback, Composer,
        // then flags. For example, a stored mask of 6 is passed as 7.
        SwiftlyCategoryPickerKt.Tab(this.$isSelected, this.$item, this.$onSelect, p02, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}

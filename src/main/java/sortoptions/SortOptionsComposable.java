/*
 * Captures the arguments of one SwiftlySortOptions call so that recomposition can repeat it.
 * invoke treats its first argument as the Composer, ignores the second, and calls
 * SwiftlySortOptions again with the stored view state, modifier and defaults mask.
 */
package sortoptions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlysortoptions.SwiftlySortOptionsKt;
import com.caltano.platform.ui.componentCore.SwiftlySortOptionsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SortOptionsComposable implements Function2 {
    public final SwiftlySortOptionsViewState viewState;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public SortOptionsComposable(SwiftlySortOptionsViewState swiftlySortOptionsViewState, Modifier modifier, int i, int i2) {
        this.viewState = swiftlySortOptionsViewState;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    // Recomposes the sort options with the captured arguments.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORs 1 into the captured changed mask before updateChangedFlags normalises it. The
        // defaults mask is forwarded untouched.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SwiftlySortOptionsKt.SwiftlySortOptions(this.viewState, this.modifier, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}

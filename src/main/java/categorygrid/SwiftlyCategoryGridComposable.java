/*
 * Captures a category grid view state, a modifier and a flags value so the grid can be rendered
 * later by a two-argument function that receives the Composer and an Integer.
 */
package categorygrid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.container.swiftlycategorygrid.SwiftlyCategoryGridKt;
import com.caltano.platform.ui.componentCore.SwiftlyCategoryGridViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyCategoryGridComposable implements Function2 {
    public final SwiftlyCategoryGridViewState viewState;
    public final Modifier modifier;
    public final int flags;

    public SwiftlyCategoryGridComposable(SwiftlyCategoryGridViewState swiftlyCategoryGridViewState, Modifier modifier, int i, int i2) {
        this.viewState = swiftlyCategoryGridViewState;
        this.modifier = modifier;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked through getClass. The changed flags passed on
        // are always 1 run through updateChangedFlags, and the stored flags go in unchanged as the
        // last argument.
        SwiftlyCategoryGridKt.SwiftlyCategoryGrid(this.viewState, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
        return Unit.INSTANCE;
    }
}

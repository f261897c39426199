/*
 * Restart body that calls SwiftlyFilterChip again with the modifier and view state captured at
 * construction, passing the composer Compose supplies and ignoring the second invoke argument.
 */
package app.compose.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.atom.filterchip.SwiftlyFilterChipKt;
import com.caltano.platform.ui.componentCore.SwiftlyFilterChipViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterChipContent implements Function2 {
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ SwiftlyFilterChipViewState state;
    public final /* synthetic */ int changedFlags;

    public FilterChipContent(Modifier modifier, SwiftlyFilterChipViewState state, int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The flags come from the stored changedFlags with bit 0 set, so 4 becomes 5, then pass
        // through updateChangedFlags; the trailing 0 is passed unchanged.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SwiftlyFilterChipKt.SwiftlyFilterChip(this.modifier, this.state, composer, n, 0);
        return Unit.INSTANCE;
    }
}

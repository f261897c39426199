/*
 * Packs every argument of a SwiftlyPritaTia call into one object, so that invoking it with a
 * Composer repeats the call with changed flags taken from construction time rather than from
 * invoke.
 */
package app.pritatia;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadcarousel.SwiftlyPritaTiaKt;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls SwiftlyPritaTia again with the captured placement state, modifier, ad map, enabled flag
 * and pager state. The same PagerState reference is passed through.
 */
public final class SwiftlyPritaTiaLambda implements Function2 {
    public final /* synthetic */ SwiftlyAdPlacementViewState.Multiple $adPlacementState;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ Map $ads;
    public final /* synthetic */ boolean $isEnabled;
    public final /* synthetic */ PagerState $pagerState;
    /**
     * Changed flags from the original call. Invoke sets bit 0 on them, so 2 becomes 3 and 3 stays
     * 3.
     */
    public final /* synthetic */ int flags;

    public SwiftlyPritaTiaLambda(SwiftlyAdPlacementViewState.Multiple multiple,
            Modifier modifier,
            Map map,
            boolean isEnabled,
            PagerState pagerState,
            int flags) {
        $adPlacementState = multiple;
        $modifier = modifier;
        $ads = map;
        $isEnabled = isEnabled;
        $pagerState = pagerState;
        this.flags = flags;
    }

    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // Arguments follow the field order, then come the Composer, the adjusted flags through
        // updateChangedFlags, and a literal 0 last. The ad map and pager state go by reference, so
        // later changes to those objects are seen here.
        SwiftlyPritaTiaKt.SwiftlyPritaTia(
                $adPlacementState,
                $modifier,
                $ads,
                $isEnabled,
                $pagerState,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1), 0);
        return Unit.INSTANCE;
    }
}

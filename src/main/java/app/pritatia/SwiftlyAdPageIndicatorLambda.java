/*
 * Captures a page index, pager state and flags and, when invoked with a Composer, calls
 * SwiftlyPritaTiaPageIndicator with them again.
 */
package app.pritatia;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadcarousel.SwiftlyPritaTiaPageIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyAdPageIndicatorLambda implements Function2 {
    public final /* synthetic */ int $pageIndex;
    public final /* synthetic */ PagerState $pagerState;
    public final /* synthetic */ int flags;

    public SwiftlyAdPageIndicatorLambda(int pageIndex, PagerState pagerState, int flags) {
        $pageIndex = pageIndex;
        $pagerState = pagerState;
        this.flags = flags;
    }

    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // Bit 0 is forced on the captured flags before updateChangedFlags, so flags 0 becomes 1
        // and flags 4 becomes 5. The changed value given to invoke is ignored.
        SwiftlyPritaTiaPageIndicatorKt.SwiftlyPritaTiaPageIndicator($pageIndex,
                $pagerState,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}

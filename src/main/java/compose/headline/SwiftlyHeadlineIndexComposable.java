/*
 * On invocation, renders the headline's ViewAll element, using the stored integer as its changed
 * flags.
 */
package compose.headline;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadlineKt;

import kotlin.jvm.functions.Function2;

public final class SwiftlyHeadlineIndexComposable implements Function2 {
    /**
     * Used only as the changed-flags value. invoke ORs 1 into it, so 0 becomes 1, 1 stays 1 and 4
     * becomes 5.
     */
    public final int index;

    public SwiftlyHeadlineIndexComposable(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SwiftlyHeadlineKt.ViewAll(composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
        return Unit.INSTANCE;
    }
}

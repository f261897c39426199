/*
 * Calls the SwiftlyRow composable later with captured arguments: it stores a row state, start and
 * end typographies and two int masks. On invoke it calls SwiftlyRowKt.SwiftlyRow with them and the
 * composer, returning Unit.
 */
package app.inbox;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.SwiftlyTypography;
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyRowWrapper implements Function2 {
    public final SwiftlyRowViewState $rowState;
    public final SwiftlyTypography $startTypography;
    public final SwiftlyTypography $endTypography;
    public final int $changed;
    /**
     * Passed unchanged as SwiftlyRow's last argument, after the adjusted change flags.
     */
    public final int $flags;

    public SwiftlyRowWrapper(SwiftlyRowViewState rowState, SwiftlyTypography startTypography, SwiftlyTypography endTypography, int changed, int flags) {
        this.$rowState = rowState;
        this.$startTypography = startTypography;
        this.$endTypography = endTypography;
        this.$changed = changed;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ((java.lang.Number) arg1).intValue();
        Composer composer = (Composer) arg0;
        // Bit 0 is forced on before updateChangedFlags, e.g. a stored 6 becomes 7; $flags is not
        // adjusted this way.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        SwiftlyRowKt.SwiftlyRow(this.$rowState, this.$startTypography, this.$endTypography, composer, $changed, this.$flags);
        return Unit.INSTANCE;
    }
}

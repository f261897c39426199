/*
 * Wraps a table preview as a two-argument function. When it is invoked with a Composer, it renders
 * the stored table's preview for the stored fake state and returns Unit.
 */
package grid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlytexttable.SwiftlyFakeTextTableViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FakeTextTablePreview implements Function2 {
    public final SwiftlyFakeTextTableViewState table;
    // The fake state is always an enum entry.
    public final Enum fakeState;

    /**
     * The fake state is cast to Enum here, so a ViewStateFake that is not an enum fails with
     * ClassCastException when this object is built, not when the preview renders.
     */
    public FakeTextTablePreview(SwiftlyFakeTextTableViewState table, ViewStateFake fakeState, int i) {
        this.table = table;
        this.fakeState = (Enum) fakeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags passed on are always updateChangedFlags(1); no caller flags are stored in this
        // class.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        this.table.RenderPreview((ViewStateFake) this.fakeState, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Holds the arguments of a text-table call and replays them when invoked with a Composer. The
 * column count, the header and cell spacing styles and the item list go to the table composable,
 * and Unit is returned.
 */
package grid;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlytexttable.SwiftlyTextTableKt;
import com.caltano.platform.ui.componentCore.SpacingStyle;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class TextTableLambda implements Function2 {
    public final ArrayList items;
    public final int columnCount;
    public final SpacingStyle headerStyle;
    public final SpacingStyle cellStyle;
    public final int changedFlags;

    public TextTableLambda(ArrayList arrayList, int i, SpacingStyle spacingStyle, SpacingStyle spacingStyle2, int i2) {
        this.items = arrayList;
        this.columnCount = i;
        this.headerStyle = spacingStyle;
        this.cellStyle = spacingStyle2;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The argument order differs from the constructor: the column count comes first and the
        // list fourth. Bit 1 is ORed into the stored flags before updateChangedFlags, so stored
        // flags of 4 become 5.
        SwiftlyTextTableKt.Table(this.columnCount, this.headerStyle, this.cellStyle, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}

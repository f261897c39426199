/*
 * Reads the width of the first placeable in a shared list and converts it from pixels to Dp using
 * the current density. It then passes that Dp and the captured index to the wrapped composable
 * content. The Dp is remembered in the composer's slot table and recomputed only when the width or
 * the density changes. When the composer lets the group be skipped, the whole body is bypassed.
 */
package app.componentlibrary.preview;
import com.caltano.platform.framework.compose.JavaComposeBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer.Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class PlaceableWidthContentLambda implements Function2 {


    public final ComposableLambda content;
    /**
     * Passed to the content as its first argument, boxed as an Integer.
     */
    public final int index;


    /**
     * Must hold at least one Placeable when invoke runs, because CollectionsKt.first throws
     * NoSuchElementException on an empty list.
     */
    public final ArrayList placeables;

    public PlaceableWidthContentLambda(ComposableLambda composableLambdaImpl, int i, ArrayList arrayList) {
        this.content = composableLambdaImpl;
        this.index = i;
        this.placeables = arrayList;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the low two bits of the changed flags are 2, the composer may skip the group;
        // values 0, 1 or 3 make it run.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Integer numValueOf = Integer.valueOf(this.index);
            float width = ((Placeable) CollectionsKt.first(this.placeables)).getWidth();
            Density density = composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            // Converts the placeable size to Dp, remembered until the size or density changes
            boolean changed = composerImpl.changed(width) | composerImpl.changed(density);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (changed || objRememberedValue == Composer.Companion.getEmpty()) {
                // For example, a width of 300 px at density 2.0 gives 150 Dp.
                objRememberedValue = JavaComposeBridge.boxedDp(width / density.getDensity());
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // Passing 0 as the changed flags tells the content nothing about whether its arguments
            // changed, so the content checks them itself.
            this.content.invoke(numValueOf, JavaComposeBridge.boxedDp(((Dp) objRememberedValue).getValue()), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Stores the arguments of one vertical grid call so that Compose can run the grid again by
 * invoking this lambda with a composer. Each invoke passes the stored values back in the grid's
 * parameter order. It also passes the caller's changed flags with the low bit set, so the grid
 * recomposes instead of skipping. The Integer argument is only cast and null-checked.
 */
package app.componentlibrary.preview;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.util.VerticalGridKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class VerticalGridLambda implements Function2 {


    public final ComposableLambdaImpl content;


    public final Arrangement.Vertical verticalArrangement;


    public final Arrangement.Horizontal horizontalArrangement;


    public final PaddingValuesImpl contentPadding;


    /**
     * Changed flags from the original call; invoke ORs in 1 before passing them on, so they are
     * never used as stored.
     */
    public final int changedFlags;

    public final List items;
    public final Modifier modifier;


    public final BiasAlignment alignment;

    /**
     * The constructor takes the values in the same order VerticalGrid receives them, with the
     * horizontal arrangement before the vertical one.
     */
    public VerticalGridLambda(List list, Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, BiasAlignment biasAlignment, PaddingValuesImpl paddingValuesImpl, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.items = list;
        this.modifier = modifier;
        this.horizontalArrangement = horizontal;
        this.verticalArrangement = vertical;
        this.alignment = biasAlignment;
        this.contentPadding = paddingValuesImpl;
        this.content = composableLambdaImpl;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The content is handed over as a Function3, while every other argument keeps its stored
        // type.
        VerticalGridKt.VerticalGrid(this.items, this.modifier, this.horizontalArrangement, this.verticalArrangement, this.alignment, this.contentPadding, (Function3) this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

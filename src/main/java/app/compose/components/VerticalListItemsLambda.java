/*
 * Captures a list and its composable item content so that invoke can re-run
 * SwiftlyVerticalListKt.recomposeNonLazyGrid with the same values and the Composer it receives at
 * invoke time.
 */
package app.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalListKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class VerticalListItemsLambda implements Function2 {

    public final /* synthetic */ List items;

    public final /* synthetic */ ComposableLambdaImpl content;

    public final /* synthetic */ int changed;

    public /* synthetic */ VerticalListItemsLambda(List list, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.items = list;
        this.content = composableLambdaImpl;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed goes first and items last, the reverse of the constructor's order, and the
        // callee's return value is handed back unchanged.
        return SwiftlyVerticalListKt.recomposeNonLazyGrid(this.changed, composer, this.content, this.items);
    }
}

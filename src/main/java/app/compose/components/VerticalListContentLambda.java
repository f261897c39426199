/*
 * Holds the arguments of one vertical list content call so the composition can run it again.
 * invoke takes the Composer and passes the seven captured values to
 * SwiftlyVerticalListKt.recomposeVerticalListContent. The fields are final and are set once in the
 * constructor, so every re-run sees the same inputs.
 */
package app.compose.components;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalListKt;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListLayoutStyle;
import com.caltano.platform.ui.componentCore.ViewState;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class VerticalListContentLambda implements Function2 {

    public final /* synthetic */ boolean flag;

    public final /* synthetic */ ViewState viewState;

    public final /* synthetic */ SwiftlyHeadlineViewState headlineViewState;

    public final /* synthetic */ SwiftlyVerticalListLayoutStyle layoutStyle;

    public final /* synthetic */ List items;

    public final /* synthetic */ Function3 itemContent;

    /**
     * This flags value goes unchanged as the first argument of recomposeVerticalListContent; any
     * adjustment to it is left to that method.
     */
    public final /* synthetic */ int changed;

    public /* synthetic */ VerticalListContentLambda(boolean flag, ViewState viewState, SwiftlyHeadlineViewState swiftlyHeadlineViewState, SwiftlyVerticalListLayoutStyle swiftlyVerticalListLayoutStyle, List list, Function3 function3, int changed) {
        this.flag = flag;
        this.viewState = viewState;
        this.headlineViewState = swiftlyHeadlineViewState;
        this.layoutStyle = swiftlyVerticalListLayoutStyle;
        this.items = list;
        this.itemContent = function3;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException; the value of the number is not used.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The arguments go out in a different order from the constructor's, with changed first and
        // flag last, and the callee's result is returned as it is rather than Unit.
        return SwiftlyVerticalListKt.recomposeVerticalListContent(this.changed, composer, this.headlineViewState, this.layoutStyle, this.viewState, this.items, this.itemContent, this.flag);
    }
}

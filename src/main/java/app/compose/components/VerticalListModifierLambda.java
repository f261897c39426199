/*
 * Re-runs SwiftlyVerticalList with a captured view state, modifier and two flag words. invoke
 * casts its first argument to Composer, rebuilds the changed flags and returns Unit.
 */
package app.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalListKt;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class VerticalListModifierLambda implements Function2 {

    public final /* synthetic */ SwiftlyVerticalListViewState viewState;

    public final /* synthetic */ Modifier modifier;

    public final /* synthetic */ int changed;

    /**
     * Passed untouched as the last argument of SwiftlyVerticalList, unlike changed, which is
     * rewritten before use.
     */
    public final /* synthetic */ int defaultsMask;

    public /* synthetic */ VerticalListModifierLambda(SwiftlyVerticalListViewState swiftlyVerticalListViewState, Modifier modifier, int changed, int defaultsMask) {
        this.viewState = swiftlyVerticalListViewState;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set before updateChangedFlags, so a stored changed of 6 goes in as 7 (6 | 1);
        // the second invoke argument is unboxed but its value is ignored.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SwiftlyVerticalListKt.SwiftlyVerticalList(this.viewState, this.modifier, composer, iUpdateChangedFlags, this.defaultsMask);
        return Unit.INSTANCE;
    }
}

/*
 * Stores a modifier, ad view state, two callbacks, a text value, a no-argument action and changed
 * flags, and on invoke with a Composer hands them all to SwiftlyAdKt.RemoteAsyncImageUnit,
 * returning that call's result.
 */
package app.ui.modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyad.SwiftlyAdKt;
import com.caltano.platform.ui.componentCore.SwiftlyAdViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwiftlyAdWithCallbacks implements Function2 {
    /**
     * Passed to RemoteAsyncImageUnit exactly as given, without updateChangedFlags.
     */
    public final int changed;
    public final SwiftlyAdViewState viewState;
    public final String text;
    public final Modifier modifier;
    public final Function1 singleCallback;
    public final Function2 pairCallback;
    public final Function0 action;

    public SwiftlyAdWithCallbacks(Modifier modifier, SwiftlyAdViewState swiftlyAdViewState, Function1 function1, Function2 function2, String str, Function0 function0, int i) {
        this.modifier = modifier;
        this.viewState = swiftlyAdViewState;
        this.singleCallback = function1;
        this.pairCallback = function2;
        this.text = str;
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        SwiftlyAdViewState swiftlyAdViewState = this.viewState;
        Function1 function1 = this.singleCallback;
        Function2 function2 = this.pairCallback;
        String str = this.text;
        Function0 function0 = this.action;
        int i = this.changed;
        ((Number) obj2).intValue();
        // Arguments are reordered from the constructor: flags and Composer lead, then modifier,
        // view state, text, action, and the two callbacks last; the int argument above is unboxed
        // only to check its type.
        return SwiftlyAdKt.RemoteAsyncImageUnit(i, (Composer) obj, modifier, swiftlyAdViewState, str, function0, function1, function2);
    }
}

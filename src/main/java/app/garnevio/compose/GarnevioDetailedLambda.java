/*
 * Captures every argument of the garnevio Description composable so that a later invocation with a
 * composer can draw it again. Only the changed word is altered on the way through, while the
 * defaults word is forwarded as stored.
 */
package app.garnevio.compose;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychiclet.SwiftlyGarnevioKt;
import com.caltano.platform.ui.componentCore.SwiftlyGarnevioDetailStyle;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the detailed garnevio. It keeps text, modifier, style, a nullable badge and
 * both flag words.
 */
public final class GarnevioDetailedLambda implements Function2 {
    public final SwiftlyTextViewState textState;
    public final Modifier modifier;
    public final SwiftlyGarnevioDetailStyle detailStyle;
    public final Integer badge;
    public final int changed;
    /**
     * Second flag word, passed to Description last and never OR-ed or run through
     * updateChangedFlags.
     */
    public final int defaults;

    /**
     * Parameter order matches the order in which the values are later passed to Description, with
     * i as the changed word and i2 as the defaults word.
     */
    public GarnevioDetailedLambda(SwiftlyTextViewState swiftlyTextViewState, Modifier modifier, SwiftlyGarnevioDetailStyle swiftlyGarnevioDetailStyle, Integer num, int i, int i2) {
        this.textState = swiftlyTextViewState;
        this.modifier = modifier;
        this.detailStyle = swiftlyGarnevioDetailStyle;
        this.badge = num;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        SwiftlyGarnevioKt.Description(this.textState, this.modifier, this.detailStyle, this.badge, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

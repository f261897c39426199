/*
 * Re-issues a SwiftlyAd call from stored arguments: the constructor captures the ad view state,
 * modifier, bitmap, content scale, three callbacks and changed flags, and invoke, given a Composer
 * and an int, passes them all to SwiftlyAdKt.SwiftlyAd and returns Unit.
 */
package app.ui.modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.layout.ContentScale;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyad.SwiftlyAdKt;
import com.caltano.platform.ui.componentCore.SwiftlyAdViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwiftlyAdComposable implements Function2 {
    /**
     * Changed-flag bits from the original call; invoke ORs in the lowest bit before
     * updateChangedFlags.
     */
    public final int changed;
    public final AndroidImageBitmap imageBitmap;
    public final SwiftlyAdViewState viewState;
    public final Modifier modifier;
    public final ContentScale contentScale;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function2 pairCallback;

    public SwiftlyAdComposable(SwiftlyAdViewState swiftlyAdViewState, Modifier modifier, AndroidImageBitmap androidImageBitmap, ContentScale contentScale, Function1 function1, Function1 function12, Function2 function2, int i) {
        this.viewState = swiftlyAdViewState;
        this.modifier = modifier;
        this.imageBitmap = androidImageBitmap;
        this.contentScale = contentScale;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.pairCallback = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every field is copied to a local before the call; argument order follows the
        // constructor, with Composer and flags appended.
        SwiftlyAdViewState swiftlyAdViewState = this.viewState;
        Modifier modifier = this.modifier;
        AndroidImageBitmap androidImageBitmap = this.imageBitmap;
        ContentScale contentScale = this.contentScale;
        Function1 function1 = this.firstCallback;
        Function1 function12 = this.secondCallback;
        Function2 function2 = this.pairCallback;
        int i = this.changed;
        ((Number) obj2).intValue();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        // The trailing 0 sets no default-parameter bits, so all seven stored arguments are used as
        // given.
        SwiftlyAdKt.SwiftlyAd(swiftlyAdViewState, modifier, androidImageBitmap, contentScale, function1, function12, function2, (Composer) obj, iUpdateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}

/*
 * Restart lambda for StoreInfoView. It captures a headline, a text state, a modifier and the
 * original changed flags. Each (Composer, Int) call re-runs StoreInfoView with them and returns
 * Unit.
 */
package app.storedetails.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.compose.priretix.storedetails.StoreDetailsScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoreDetailsHeadlineLambda implements Function2 {
    public final SwiftlyHeadlineViewState.Simple headline;
    public final SwiftlyTextViewState text;
    public final Modifier modifier;
    /**
     * Flags from the first call, reused on every rerun instead of the int the composer passes.
     */
    public final int changed;

    public StoreDetailsHeadlineLambda(SwiftlyHeadlineViewState.Simple simple, SwiftlyTextViewState swiftlyTextViewState, Modifier modifier, int changed) {
        this.headline = simple;
        this.text = swiftlyTextViewState;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer is used and the boxed int is dropped. The rerun gets the captured
        // flags with bit 1 set, which makes Compose run the body instead of skipping it.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The arguments go in the callee's order: modifier, headline, text, composer, changed.
        StoreDetailsScreenKt.StoreInfoView(this.modifier, this.headline, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

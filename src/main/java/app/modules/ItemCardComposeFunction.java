/*
 * A deferred composable call that draws SwiftlyItemCard from the captured item card state and
 * modifier when invoked with a composer.
 */
package app.modules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.container.swiftlyitemcard.SwiftlyItemCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyItemCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemCardComposeFunction implements Function2 {
    public final SwiftlyItemCardViewState itemCardState;
    public final Modifier modifier;
    /**
     * Passed unchanged as the last SwiftlyItemCard argument on every invoke.
     */
    public final int defaultFlags;

    public ItemCardComposeFunction(SwiftlyItemCardViewState itemCardState, Modifier modifier, int changed, int defaultFlags) {
        this.itemCardState = itemCardState;
        this.modifier = modifier;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed mask here is always updateChangedFlags(1). The second invoke argument only
        // has to be a non-null Integer to pass the check above.
        SwiftlyItemCardKt.SwiftlyItemCard(this.itemCardState, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}

/*
 * One class serves two Compose calls. The constructor chosen sets a type tag, and invoke switches
 * on that tag to render either a count badge or a selection. Each branch casts the stored
 * ViewState back to the type its constructor accepted and type-checks the Integer argument. It
 * then sets bit 0 of flags before updateChangedFlags and returns Unit.
 */
package app.badge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.atom.countbadge.SwiftlyCountBadgeKt;
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyselection.SwiftlySelectionKt;
import com.caltano.platform.ui.componentCore.SwiftlyCountBadgeViewState;
import com.caltano.platform.ui.componentCore.SwiftlySelectionViewState;
import com.caltano.platform.ui.componentCore.ViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeSelectionComposable implements Function2 {
    /**
     * Tag 0 is assigned only by the count badge constructor and tag 1 only by the selection
     * constructor. The switch depends on this pairing, so neither view state cast can fail.
     */
    public final int type;
    public final int changed;
    public final int flags;
    public final Modifier modifier;
    /**
     * Typed as the common ViewState supertype so that one field can hold the value from either
     * constructor.
     */
    public final ViewState viewState;

    public BadgeSelectionComposable(Modifier modifier, SwiftlyCountBadgeViewState swiftlyCountBadgeViewState, int flags, int changed) {
        this.type = 0;
        this.modifier = modifier;
        this.viewState = swiftlyCountBadgeViewState;
        this.flags = flags;
        this.changed = changed;
    }

    public BadgeSelectionComposable(SwiftlySelectionViewState swiftlySelectionViewState, Modifier modifier, int flags, int changed) {
        this.type = 1;
        this.viewState = swiftlySelectionViewState;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                SwiftlyCountBadgeViewState swiftlyCountBadgeViewState = (SwiftlyCountBadgeViewState) this.viewState;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The count badge call takes the modifier first, while the selection call below
                // takes the view state first.
                SwiftlyCountBadgeKt.SwiftlyCountBadge(this.modifier, swiftlyCountBadgeViewState, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changed);
                return Unit.INSTANCE;
            }
            // This branch handles tag 1; only 0 and 1 are ever assigned, so no other value reaches
            // it.
            default: {
                SwiftlySelectionViewState swiftlySelectionViewState = (SwiftlySelectionViewState) this.viewState;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SwiftlySelectionKt.SwiftlySelection(swiftlySelectionViewState, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changed);
                return Unit.INSTANCE;
            }
        }
    }
}

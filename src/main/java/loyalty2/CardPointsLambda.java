/*
 * Wraps a points value and its description as a composable callback that, on invoke, null-checks
 * the second argument and renders SwiftlyLoyaltyCardKt.CardPoints with them.
 */
package loyalty2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyloyaltycard.SwiftlyLoyaltyCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardPointsLambda implements Function2 {
    public final String points;
    public final String pointsDescription;

    public CardPointsLambda(String str, String str2, int changed) {
        this.points = str;
        this.pointsDescription = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        obj2.getClass();
        // Flags are always built from the fixed value 1, not from any stored state.
        SwiftlyLoyaltyCardKt.CardPoints(this.points, this.pointsDescription, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

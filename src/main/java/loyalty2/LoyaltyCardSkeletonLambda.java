/*
 * Redraws the loyalty card's skeleton placeholder: invoke null-checks the second argument, then
 * calls SwiftlyLoyaltyCardSkeleton with the stored showSkeleton flag and the given Composer.
 */
package loyalty2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyloyaltycard.SwiftlyLoyaltyCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoyaltyCardSkeletonLambda implements Function2 {
    public final boolean showSkeleton;

    public LoyaltyCardSkeletonLambda(boolean z, int changed) {
        this.showSkeleton = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        obj2.getClass();
        // Flags are the fixed value 7, passed through updateChangedFlags.
        SwiftlyLoyaltyCardKt.SwiftlyLoyaltyCardSkeleton(this.showSkeleton, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}

/*
 * Produces a value chosen by classId and holds no target. It returns either a new mutable int
 * state that starts at 0 or one of three serializers.
 */
package app.ui.lambdas;

import androidx.compose.runtime.SnapshotIntStateKt;

import com.caltano.platform.feature.bralevo.presentation.gallery.ReceiptSubmissionGalleryContent;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryIntent;

import kotlin.jvm.functions.Function0;

public final class SharedStateSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int classId;

    public SharedStateSupplier(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Each invoke creates a separate state object, so two calls give two independent
                // states.
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 1:
                return SwiftlyRowViewState.TintedTexts.createSerializer();
            case 2:
                return ReceiptSubmissionGalleryContent.Companion.serializer();
            // Every classId other than 0, 1 or 2, negatives included, returns the reward points
            // history intent serializer.
            default:
                return RewardPointsHistoryIntent.createSerializer();
        }
    }
}

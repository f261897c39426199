/*
 * Returns the launch source serializer for variant 0 and the semantic icon serializer for any
 * other value. The variant is fixed in the constructor, so a given instance returns serializers of
 * the same kind on every call.
 */
package app.cashback3;

import com.caltano.platform.ui.cashback.balance.LaunchSource;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2Arguments;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function0;

public final class CashbackBalanceV2ArgumentsSupplier implements Function0<Object> {
    // Selects which of the merged bodies invoke() runs.
    public final int variant;

    /**
     * The variant cannot change after this assignment, so an instance's branch stays fixed for its
     * lifetime.
     */
    public CashbackBalanceV2ArgumentsSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // This serializer covers launch sources as a whole, while
                // LaunchSourceOtherSupplier returns one for a single case.
                return LaunchSource.Companion.serializer();
            default:
                // Reached for every value other than 0.
                return SemanticIcon.Companion.serializer();
        }
    }
}

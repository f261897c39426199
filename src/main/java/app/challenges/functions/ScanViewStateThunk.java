/*
 * Lazily returns a companion serializer picked by the constructor's int code: 0 for the vertical
 * list view state, 1 for semantic text, and any other code for the scan view state.
 */
package app.challenges.functions;

import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle;
import com.caltano.platform.ui.componentCore.scan.SwiftlyScanViewState;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;
import com.caltano.platform.resources.SemanticText;

public final class ScanViewStateThunk implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public ScanViewStateThunk(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return SwiftlyVerticalListViewState.Companion.serializer();
            }
            case 1: {
                return SemanticText.Companion.serializer();
            }
            // The default case means every int is accepted; for example variant 2 and variant -3
            // both return the scan view state serializer.
            default: {
                return SwiftlyScanViewState.Companion.serializer();
            }
        }
    }
}

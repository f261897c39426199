/*
 * Lazily returns one value chosen by an integer fixed at construction. Variants 0 and 1 return
 * serializers for two model types, and variant 2 returns a constant message string. Any other
 * number returns a third serializer.
 */
package app.ads2;

import com.caltano.platform.swiftlyservice.ads.model.AdActionType;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ResultType;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.SemanticText;

public final class ActionTypeSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public ActionTypeSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call recomputes the result, so nothing is cached. Numbers outside 0 to 2, including
        // negative ones, fall to the default branch.
        switch (this.variant) {
            case 0:
                return AdActionType.Companion.serializer();
            case 1:
                return SemanticText.Companion.serializer();
            case 2:
                return "AirshipChannel - Unable to apply attribute edits when opted out of tags and attributes.";
            default:
                return ResultType.Companion.serializer();
        }
    }
}

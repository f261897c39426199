/*
 * Returns a serializer chosen by variant: 0 gives a serializer for the row view state found by
 * class lookup, and any other value gives the semantic text serializer.
 */
package app.cashback3;

import kotlinx.serialization.SerializersKt;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.ui.cashback.balance.ContentState;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function0;

public final class ContentStateBalanceSupplier implements Function0<Object> {
    // Selects which of the merged bodies invoke() runs.
    public final int variant;

    public ContentStateBalanceSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The serializer is looked up reflectively from the Java class at run time rather
                // than taken from a companion. kotlinx.serialization throws a
                // SerializationException if no serializer can be found for that class.
                return SerializersKt.serializer(SwiftlyRowViewState.class);
            default:
                // Reached for every value except 0.
                return SemanticText.Companion.serializer();
        }
    }
}

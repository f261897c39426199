/*
 * Supplies one of three values chosen by the variant fixed at construction: 0 gives the default
 * ComposeSwiftlyShape, 1 gives the ContentState serializer, and every other value, negative ones
 * included, gives the SemanticText serializer.
 */
package compose.internal;

import com.caltano.platform.componentlibrary.compose.ComposeSwiftlyShape;
import com.caltano.platform.componentlibrary.compose.ComposeSwiftlyShape$Companion;
import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.ui.cashback.balance.ContentState;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ShapeDefaultsSupplier implements Function0 {

    public final /* synthetic */ int variant;

    public /* synthetic */ ShapeDefaultsSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ComposeSwiftlyShape.Companion.getClass();
                // The defaults are held in a kotlin Lazy, so the first variant 0 call creates the
                // shape and later calls get the same instance back.
                return (ComposeSwiftlyShape) ((Lazy) ComposeSwiftlyShape$Companion.defaults).getValue();
            case 1:
                return ContentState.Companion.serializer();
            default:
                return SemanticText.Companion.serializer();
        }
    }
}

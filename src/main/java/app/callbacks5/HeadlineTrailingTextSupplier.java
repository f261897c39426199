/*
 * Returns the semantic text companion serializer on each call, taking no arguments and keeping no
 * state.
 */
package app.callbacks5;

import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function0;

public final class HeadlineTrailingTextSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SemanticText.Companion.serializer();
    }
}

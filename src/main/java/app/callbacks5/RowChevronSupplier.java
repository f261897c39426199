/*
 * Returns the semantic color companion serializer on each call, taking no input and keeping no
 * state.
 */
package app.callbacks5;

import com.caltano.platform.resources.color.SemanticColor;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class RowChevronSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SemanticColor.Companion.serializer();
    }
}

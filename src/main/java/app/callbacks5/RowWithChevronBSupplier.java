/*
 * Returns the semantic icon companion serializer on each call, taking no input and keeping no
 * state.
 */
package app.callbacks5;

import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class RowWithChevronBSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SemanticIcon.Companion.serializer();
    }
}

/*
 * Argument-free Kotlin supplier that returns the image source companion's serializer on every
 * invoke(), with no state and no branching.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeViewState;

import kotlin.jvm.functions.Function0;

public final class NarrativeSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SwiftlyImageSource.Companion.serializer();
    }
}

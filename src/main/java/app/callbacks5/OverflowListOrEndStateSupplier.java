/*
 * Lazily returns one of two serializers through Function0. Selector 0 gives the overflow list
 * style's createSealedSerializer(), and any other value gives the SemanticIcon companion
 * serializer.
 */
package app.callbacks5;

import com.caltano.platform.feature.bralevo.presentation.upload.EndStateViewState;
import com.caltano.platform.ui.componentCore.SwiftlyOverflowListStyle;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.images.SemanticIcon;

public final class OverflowListOrEndStateSupplier implements Function0 {
    // Chooses which factory invoke() delegates to
    public final int selector;

    public OverflowListOrEndStateSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // The selector is final, so each instance is bound to one branch for its lifetime.
        switch (this.selector) {
            case 0:
                return SwiftlyOverflowListStyle.createSealedSerializer();
            default:
                return SemanticIcon.Companion.serializer();
        }
    }
}

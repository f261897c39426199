package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.urbanairship.embedded.AirshipEmbeddedView;

import kotlin.jvm.functions.Function0;

/**
 * Variant 0 returns a serializer. Any other value returns a fixed failure message string after a
 * static field read, so result types differ.
 */
public final class RowChevronEmbeddedSupplier implements Function0 {
    // Chooses which value invoke() returns.
    public final int variant;

    public RowChevronEmbeddedSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyRowViewState.WithChevron.tapActionSerializer();
            default:
                // The value is not used; only the static field read remains.
                int ignored = AirshipEmbeddedView.k;
                return "Failed to load embedded view animations!";
        }
    }
}

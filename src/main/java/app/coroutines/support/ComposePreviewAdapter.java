/*
 * Two-argument function whose behavior is fixed by the constructor used. The no-argument form
 * returns its first argument cast to Boolean. The int form renders the decorator preview
 * composable, taking the first argument as the composer.
 */
package app.coroutines.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlydecorator.SwiftlyDecoratorPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared by two lambdas; the constructor used selects which one runs.
public final class ComposePreviewAdapter implements Function2 {
    public final int variant;

    public ComposePreviewAdapter() {
        variant = 0;
    }

    /**
     * The int's value is never read; only the choice of this constructor matters.
     */
    public ComposePreviewAdapter(final int ignored) {
        variant = 1;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(final Object o, final Object o2) {
        switch (variant) {
            case 0:
                {
                    return (Boolean) o;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    // Normalizing 1 keeps bit 0 set, the force flag, so the preview re-runs rather
                    // than skipping.
                    SwiftlyDecoratorPreviewKt.SwiftlyDecoratorPreview(RecomposeScopeImplKt.updateChangedFlags(1),
                            composer);
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Holds a text view state and flags, and when invoked draws the text headline through
 * renderTextHeadline with the received Composer.
 */
package compose.headline;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadlineKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class SwiftlyTextHeadlineComposable implements Function2 {
    public final SwiftlyTextViewState viewState;
    public final int flags;

    public SwiftlyTextHeadlineComposable(SwiftlyTextViewState swiftlyTextViewState, int i) {
        this.viewState = swiftlyTextViewState;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer is only null-checked. The flags pass unchanged, and the helper's return
        // value is handed back.
        return SwiftlyHeadlineKt.renderTextHeadline(this.flags, composer, this.viewState);
    }
}

/*
 * Composable lambda that renders a section footer by passing the stored flags, the Composer, the
 * footer alignment and the text view state to SwiftlySectionKt.renderFooter.
 */
package app.bannerlist.support;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlySectionKt;
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class SectionFooterComposable implements Function2 {
    public final SwiftlySectionViewState.FooterAlignment alignment;
    public final SwiftlyTextViewState text;
    /**
     * Passed to renderFooter exactly as stored, since nothing recomputes it at call time.
     */
    public final int flags;

    public SectionFooterComposable(SwiftlyTextViewState swiftlyTextViewState, SwiftlySectionViewState.FooterAlignment footerAlignment, int i) {
        this.text = swiftlyTextViewState;
        this.alignment = footerAlignment;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Returns renderFooter's result directly instead of Unit. The second argument is used only
        // to unbox it.
        return SwiftlySectionKt.renderFooter(this.flags, composer, this.alignment, this.text);
    }
}

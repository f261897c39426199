/*
 * Composable lambda that, when invoked with a Composer, calls RenderPreview on the stored
 * SwiftlyFakeSectionViewState with the stored ViewStateFake.
 */
package app.bannerlist.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlyFakeSectionViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FakeSectionPreview implements Function2 {
    public final ViewStateFake fake;
    public final SwiftlyFakeSectionViewState section;

    public FakeSectionPreview(SwiftlyFakeSectionViewState swiftlyFakeSectionViewState, ViewStateFake viewStateFake, int changed) {
        this.section = swiftlyFakeSectionViewState;
        this.fake = viewStateFake;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is unboxed and discarded. The changed flags passed on always come from
        // updateChangedFlags(1).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        this.section.RenderPreview(this.fake, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

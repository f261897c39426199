/*
 * Composable lambda that draws a SwiftlySection from the stored view state and Modifier when
 * invoked with a Composer. The stored defaults mask is passed through unchanged.
 */
package app.bannerlist.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlySectionKt;
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionComposable implements Function2 {
    /**
     * Forwarded as the last argument of SwiftlySection on every invoke.
     */
    public final int defaults;
    public final Modifier modifier;
    public final SwiftlySectionViewState section;

    public SectionComposable(SwiftlySectionViewState swiftlySectionViewState, Modifier modifier, int changed, int defaults) {
        this.section = swiftlySectionViewState;
        this.modifier = modifier;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Flags are rebuilt from updateChangedFlags(1) on each call. The second invoke argument is
        // only unboxed, and its value is not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SwiftlySectionKt.SwiftlySection(this.section, this.modifier, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}

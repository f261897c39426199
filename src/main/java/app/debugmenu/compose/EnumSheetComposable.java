/*
 * Composable callback that renders an enum bottom sheet's content by delegating to
 * updateEnumBottomSheetContent and returning whatever that returns.
 */
package app.debugmenu.compose;

import androidx.compose.runtime.Composer;

import com.caltano.platform.feature.debugmenu.compose.debugmenu.DebugMenuScreenKt;
import com.caltano.platform.feature.debugmenu.presentation.EnumBottomSheetContent;

import kotlin.jvm.functions.Function2;

public final class EnumSheetComposable implements Function2<Composer, Integer, Object> {
    public final EnumBottomSheetContent $content;
    public final int $$changed;

    public EnumSheetComposable(EnumBottomSheetContent enumBottomSheetContent, int changed) {
        this.$content = enumBottomSheetContent;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Composer composer, Integer num) {
        // The Integer argument is ignored; the captured change flags go first, then the composer
        // and content, matching the helper's parameter order.
        return DebugMenuScreenKt.updateEnumBottomSheetContent(this.$$changed, composer, this.$content);
    }
}

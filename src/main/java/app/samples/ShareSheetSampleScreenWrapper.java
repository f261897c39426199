/*
 * Holds a title, a dismiss callback and flags, so the share sheet button composable can be called
 * again through the Function2 interface.
 */
package app.samples;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyShareSheetSampleScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShareSheetSampleScreenWrapper implements Function2 {
    public final int $this_flags;
    public final Function0 onDismiss;
    public final String title;

    public ShareSheetSampleScreenWrapper(String title, Function0 onDismiss, int flags) {
        this.title = title;
        this.onDismiss = onDismiss;
        this.$this_flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        String title = this.title;
        Function0 onDismiss = this.onDismiss;
        int flags = this.$this_flags;
        // The first argument must be a Composer. The stored flags, title and onDismiss go to
        // recomposeShareSheetButton, and its result is returned as the lambda's value.
        return SwiftlyShareSheetSampleScreenKt.recomposeShareSheetButton(flags, (Composer) composer, title, onDismiss);
    }
}

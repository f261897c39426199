/*
 * Packages a dialog type, a dismiss callback and flags, so the dialog composable can be called
 * again later through the Function2 interface.
 */
package app.samples;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.lanrarel.ui.SampleDialogType;
import com.caltano.platform.compose.lanrarel.ui.SwiftlyDialogSampleScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogSampleScreenWrapper implements Function2 {
    public final int $this_flags;
    public final Function0 onDismiss;
    public final SampleDialogType type;

    public DialogSampleScreenWrapper(SampleDialogType type, Function0 onDismiss, int flags) {
        this.type = type;
        this.onDismiss = onDismiss;
        this.$this_flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        SampleDialogType type = this.type;
        Function0 onDismiss = this.onDismiss;
        int flags = this.$this_flags;
        // The first argument is cast to Composer. The flags captured at construction go with type
        // and onDismiss to restartShowSampleDialog, whose result is returned unchanged.
        return SwiftlyDialogSampleScreenKt.restartShowSampleDialog(flags, (Composer) composer, type, onDismiss);
    }
}

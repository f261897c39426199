/*
 * One Function2 serves two kinds of content, told apart by the variant its constructor sets. The
 * content constructor sets 0, which wraps the captured composable in MaterialTheme. The toast
 * constructor sets 1, which draws a ToastAlert. The captured object is stored as Object and cast
 * back in invoke to the type its variant expects.
 */
package compose.internal;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.caltano.platform.componentlibrary.compose.molecule.alert.ToastAlertKt;
import com.caltano.platform.ui.componentCore.ToastAlertViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ThemedContentLambda implements Function2 {

    public final /* synthetic */ int variant;

    /**
     * A ComposableLambdaImpl for variant 0 and a ToastAlertViewState for variant 1.
     */
    public final /* synthetic */ Object captured;

    public /* synthetic */ ThemedContentLambda(ComposableLambdaImpl content) {
        this.variant = 0;
        this.captured = content;
    }

    public /* synthetic */ ThemedContentLambda(ToastAlertViewState toastAlertViewState, int changed) {
        this.variant = 1;
        this.captured = toastAlertViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Unlike the other branch, this one casts to Integer, so any other Number subclass
                // throws ClassCastException here.
                int changed = ((Integer) obj2).intValue();
                // The low two bits decide the first shouldExecute argument. With changed = 2, 2 &
                // 3 is 2, so it is false and the theme may be skipped; with changed = 0 or 3 it is
                // true.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Skip recomposition when the inputs are unchanged
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // null fills the first three MaterialTheme parameters, 7 (binary 111) is the
                    // mask passed with them, and 0 is the flags.
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) this.captured, composerImpl, 0, 7);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                ((Number) obj2).intValue();
                // The toast is drawn with updateChangedFlags(1), so only bit 0 is set whatever the
                // caller passed.
                ToastAlertKt.ToastAlert((ToastAlertViewState) this.captured, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}

package app.componentlibrary.preview;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shows the preview view state's name as text, and skips when the composer reports that nothing
 * changed.
 */
public final class ViewStatePreviewTextLambda implements Function2 {


    public final ViewStateForPreview viewState;

    public ViewStatePreviewTextLambda(ViewStateForPreview viewStateForPreview) {
        this.viewState = viewStateForPreview;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // 131070 sets bits 1 to 16 and clears bit 0, so every Text parameter after the string
            // uses its default. The nulls and zeros here are placeholders.
            TextKt.Text__4IGK_g(this.viewState.name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

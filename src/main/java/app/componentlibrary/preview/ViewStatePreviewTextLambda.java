/*
 * Shows the getName() value of a captured view state as a text label, and lets the composer skip
 * the call when the caller reports no change. The composer is cast directly to ComposerImpl, so
 * invoke must receive that implementation.
 */
package app.componentlibrary.preview;
import com.caltano.platform.framework.compose.JavaComposeBridge;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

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
        // With changed flags whose low two bits are 2, the composer may skip and leave the label
        // as last composed; for 0, 1 or 3 the Text call runs.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Every Text parameter after the string uses its default.
            JavaComposeBridge.Text(this.viewState.getName(), composerImpl, 0);
        } else {
            // Skipping keeps the text from the last run rather than clearing it.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Shows the name() of a captured preview type as a text label inside composition. The label is
 * skipped when the composer reports nothing changed. The composer argument is cast to
 * ComposerImpl, so invoke must receive that implementation.
 */
package app.componentlibrary.preview;
import com.caltano.platform.framework.compose.JavaComposeBridge;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.util.PreviewType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewTypeNameTextLambda implements Function2 {


    public final PreviewType previewType;

    public PreviewTypeNameTextLambda(PreviewType previewType) {
        this.previewType = previewType;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Low bits equal to 2 mean the caller reports unchanged parameters, letting the composer
        // skip the call; any other value runs the Text call.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The shown label follows name() exactly, with every other Text parameter at its default.
            JavaComposeBridge.Text(this.previewType.name(), composerImpl, 0);
        } else {
            // Skipping keeps the text composed on the last run instead of emitting nothing.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

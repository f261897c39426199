package app.componentlibrary.preview;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.util.PreviewType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shows previewType.name() as text, and skips when the composer reports that nothing changed.
 */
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
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The shown label follows name() exactly. 131070 leaves every Text parameter after the
            // string at its default.
            TextKt.Text__4IGK_g(this.previewType.name(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

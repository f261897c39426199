/*
 * Shows the receipt preview composable unless the composer reports that it may skip; in that case
 * it jumps to the group end and reuses the previous output.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyreceipt.SwiftlyReceiptPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReceiptPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // A mask of 0 is passed down instead of anything from the incoming mask.
            SwiftlyReceiptPreviewKt.SwiftlyReceiptPreview(0, composer);
        }
        return Unit.INSTANCE;
    }
}

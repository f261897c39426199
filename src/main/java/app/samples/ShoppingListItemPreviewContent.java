/*
 * Shows the shopping list item preview, passing 0 as its changed flags. It skips when the caller's
 * flags hold 2 in their low two bits, meaning no change and no force. For example, changed 2
 * skips, while changed 0, 1 or 3 composes the preview.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.SwiftlyShoppingListItemPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShoppingListItemPreviewContent implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        boolean hasChanges = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
            SwiftlyShoppingListItemPreviewKt.SwiftlyShoppingListItemPreview(0, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

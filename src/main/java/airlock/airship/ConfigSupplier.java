/*
 * Acts as a no-argument supplier whose result depends on the tag fixed at construction: tag 0
 * returns Airship's URL allow list, and every other tag returns a companion serializer from the
 * editable list view state.
 */
package airlock.airship;

import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;
import com.urbanairship.Airship;

import kotlin.jvm.functions.Function0;

public final class ConfigSupplier implements Function0 {
    public final int $tag;

    public ConfigSupplier(int i) {
        this.$tag = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is matched explicitly, so any other tag, for example 1 or -5, falls through to
        // the serializer branch.
        switch (this.$tag) {
            case 0:
                return Airship.getUrlAllowList();
            default:
                return SwiftlyEditableListViewState.OldShoppingList.Companion.serializer();
        }
    }
}

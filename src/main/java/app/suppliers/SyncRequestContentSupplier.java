/*
 * A no-argument factory returning a serializer chosen by the int fixed at construction: the
 * action-type companion serializer for 0, a list of strings for 1, a list of Content items for 2,
 * and the headline view-state serializer for any other value.
 */
package app.suppliers;

import com.caltano.platform.data.shoppinglist.model.SyncActionRequest;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.RecipeSLPItemWithAdDTO;
import com.caltano.platform.swiftlyservice.homepage.model.ContentResponse;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.homepage.model.Content;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ActionType;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SyncRequestContentSupplier implements Function0 {
    // Selects which factory invoke() runs.
    public final int classId;

    public SyncRequestContentSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ActionType.Companion.serializer();
            case 1:
                // The String element serializer wrapped in ListSerializer, for a JSON array of
                // strings.
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 2:
                // Same wrapping with the Content companion serializer as the element, so each
                // array entry is decoded as Content.
                return BuiltinSerializersKt.ListSerializer(Content.Companion.serializer());
            default:
                return SwiftlyHeadlineViewState.Companion.serializer();
        }
    }
}

/*
 * A no-argument factory mapping the int fixed at construction to one of four serializer getters:
 * sync-action attributes (0), recipe nutrition info (1), an annotated content-type serializer (2),
 * and selection view states (any other value).
 */
package app.suppliers;

import com.caltano.platform.data.shoppinglist.model.SyncActionRequest;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.RecipeSLPItemWithAdDTO;
import com.caltano.platform.swiftlyservice.homepage.model.ContentType;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

public final class SyncActionSupplier implements Function0 {
    // Selects which factory invoke() runs.
    public final int classId;

    public SyncActionSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return SyncActionRequest.attributesSerializer();
            case 1:
                return RecipeSLPItemWithAdDTO.nutritionInfoSerializer();
            case 2:
                return ContentType.createAnnotatedSerializer();
            // Example: classId 3 and classId 10 both return the selection view-state serializer.
            default:
                return SwiftlyVerticalListViewState.Selection.selectionViewStatesSerializer();
        }
    }
}

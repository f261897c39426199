package app.suppliers;

import com.caltano.platform.data.shoppinglist.model.ShoppingListItemDto;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.ProductListSLPItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

public final class ShoppingListItemSupplier implements Function0 {
    // Selects which factory invoke() runs.
    public final int classId;

    public ShoppingListItemSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched explicitly; every other id, negative or large, returns the
        // products view-state serializer, so a mistyped id yields that serializer rather than an
        // error.
        switch (this.classId) {
            case 0:
                return ShoppingListItemDto.createSerializer();
            case 1:
                return ProductListSLPItemDTO.createStringListSerializer();
            default:
                return SwiftlyVerticalListViewState.Products.productsViewStateSerializer();
        }
    }
}

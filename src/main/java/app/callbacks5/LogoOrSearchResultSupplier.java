/*
 * Supplies a serializer object when invoked. Selector 0 returns the logo view state's
 * childSerializer(), and any other value returns the ProductSearchResult productItemsSerializer().
 */
package app.callbacks5;

import com.caltano.platform.swiftlyservice.search.model.ProductSearchResult;
import com.caltano.platform.ui.componentCore.SwiftlyLogoViewState;

import kotlin.jvm.functions.Function0;

public final class LogoOrSearchResultSupplier implements Function0 {
    // Chooses which factory invoke() delegates to
    public final int selector;

    public LogoOrSearchResultSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // The selector cannot change after construction, so results stay consistent per instance.
        switch (this.selector) {
            case 0:
                return SwiftlyLogoViewState.childSerializer();
            default:
                return ProductSearchResult.productItemsSerializer();
        }
    }
}

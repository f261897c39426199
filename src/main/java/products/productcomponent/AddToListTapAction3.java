/*
 * Tap callback that wraps the captured product and position in an OnAddToListTap intent, passes it
 * to the view model's onIntent, and returns Unit.
 */
package products.productcomponent;

import com.caltano.platform.feature.core.products.model.Product;
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentIntent;
import com.caltano.platform.feature.products.presentation.productcomponent.DefaultProductComponentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddToListTapAction3 implements Function0 {
    public final DefaultProductComponentViewModel viewModel;
    public final Product product;
    /**
     * The position is forwarded as given, with no range check here.
     */
    public final int position;

    public AddToListTapAction3(DefaultProductComponentViewModel viewModel, Product product, int position) {
        this.viewModel = viewModel;
        this.product = product;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // A fresh intent object is made on every invoke, so each tap reaches onIntent separately.
        viewModel.onIntent(new ProductComponentIntent.OnAddToListTap(product, position));
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument action whose stored target is read according to kind. For 0 the target is a
 * product details screen view model that receives the OnBackPressed intent; otherwise it is
 * another Function0 that is simply invoked. Both paths return Unit.
 */
package app.products.details;

import com.caltano.platform.feature.products.presentation.productdetailsscreen.DefaultProductDetailsScreenViewModel;
import com.caltano.platform.framework.mvi.CommonIntent.OnBackPressed;
import com.caltano.platform.framework.mvi.CommonIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductDetailsActionSwitch implements Function0 {
    public final int kind;
    public final Object target;

    public ProductDetailsActionSwitch(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((DefaultProductDetailsScreenViewModel) obj).onIntent(CommonIntent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            // Any nonzero kind lands here, and the delegate's own result is discarded.
            default:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}

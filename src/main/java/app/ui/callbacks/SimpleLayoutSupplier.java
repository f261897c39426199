/*
 * Returns a value chosen by variant: fixed hosting and insert-failure messages for 0 and 1,
 * Airship.getPlatform for 2, and button and text-input serializer factory results for 3 and for
 * any other value.
 */
package app.ui.callbacks;

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.WalletAction;
import com.urbanairship.android.layout.ui.ThomasLayoutViewFactory;

import java.util.Set;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SimpleLayoutSupplier implements Function0 {

    public final int variant;

    public SimpleLayoutSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants are not range-checked, so 4, 10 or -1 all take the default branch; branch 2
        // queries Airship on every call rather than keeping a result.
        switch (this.variant) {
            case 0:
                MutableStateFlow mutableStateFlow = ThomasLayoutViewFactory.a;
                return "SimpleLayoutView must be hosted by an Activity! Current Activity is null.";
            case 1:
                return "Failed to insert message!";
            case 2:
                Set set = WalletAction.f;
                return Airship.getPlatform();
            case 3:
                return SwiftlyButtonViewState.styleSerializer();
            default:
                return SwiftlyTextInputViewState.SecureDefault.createFieldSerializer();
        }
    }
}

/*
 * Returns a value chosen by variant: fixed hosting and message-failure strings for 0 and 1, and
 * static serializer factory results for 2 and for any other value.
 */
package app.ui.callbacks;

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.android.layout.ui.ThomasLayoutViewFactory;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LayoutMessageSupplier implements Function0 {

    public final int variant;

    public LayoutMessageSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants are not range-checked: 3, 7 or -1 all reach the default branch, and each call
        // to a factory branch invokes the factory again.
        switch (this.variant) {
            case 0:
                MutableStateFlow mutableStateFlow = ThomasLayoutViewFactory.a;
                return "SimpleLayoutView must be hosted by an Activity that implements LifecycleOwner!";
            case 1:
                return "Failed to get messages!";
            case 2:
                return SwiftlyButtonViewState.stateSerializer();
            default:
                return SwiftlyTextInputViewState.SecureDefault.createNestedSerializer();
        }
    }
}

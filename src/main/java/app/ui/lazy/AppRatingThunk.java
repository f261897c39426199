/*
 * Function0 with two actions chosen by kind. Kind 0 sends OnAppRatingRequested to an MVI view
 * model and returns Unit. Any other kind returns a boxed hash of a serial descriptor, so captured
 * must be a SerialDescriptorImpl for those kinds.
 */
package app.ui.lazy;

import com.caltano.platform.framework.mvi.CommonIntent;
import com.caltano.platform.framework.mvi.CommonIntent.OnAppRatingRequested;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

public final class AppRatingThunk implements Function0 {
    // Selects which action invoke() runs on the captured object.
    public final int kind;
    public final Object captured;

    public AppRatingThunk(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.captured;
        switch (i) {
            case 0:
                ((MviViewModelWrapper) obj).onIntent(CommonIntent.OnAppRatingRequested.INSTANCE);
                return Unit.INSTANCE;
            default:
                SerialDescriptorImpl serialDescriptorImpl = (SerialDescriptorImpl) obj;
                // Delegates to kotlinx.serialization's hashCodeImpl with the descriptor and its k
                // field, then boxes the int so it fits Function0's Object return type.
                return Integer.valueOf(PluginGeneratedSerialDescriptorKt.hashCodeImpl(serialDescriptorImpl, serialDescriptorImpl.k));
        }
    }
}

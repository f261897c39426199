/*
 * Acts as a no-argument supplier chosen by tag. Tag 0 gives null, tag 1 gives a serializer for a
 * list of strings, tag 2 gives the image source companion serializer, and any other tag gives the
 * serializer of the camera permission dismiss-dialog object.
 */
package app.compose;

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;

import com.caltano.platform.feature.deals.presentation.dealslist.DealsListExternalEvent;
import com.caltano.platform.feature.bralevo.presentation.permission.CameraPermissionIntent;
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class OptionSupplier implements Function0 {
    public final int $tag;

    public OptionSupplier(int i) {
        this.$tag = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Tags outside 0 to 2, for example 3 or -1, all take the default branch.
        switch (this.$tag) {
            case 0:
                return null;
            case 1:
                // The element serializer comes from the String companion object, and wrapping it
                // in ListSerializer gives a serializer for List<String>.
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 2:
                return SwiftlyImageSource.Companion.serializer();
            default:
                return CameraPermissionIntent.OnDismissDialog.INSTANCE.serializer();
        }
    }
}

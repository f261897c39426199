/*
 * Function0 that returns a list-of-Ad serializer when its selector is 0, and the vertical list
 * view-state serializer otherwise.
 */
package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPage;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.Ad;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class LandingPageListSupplier implements Function0 {
    public final int selector;

    public LandingPageListSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(Ad.Companion.serializer());
            default:
                // Reached for every selector other than 0, including negatives.
                return SwiftlyVerticalListViewState.Companion.serializer();
        }
    }
}

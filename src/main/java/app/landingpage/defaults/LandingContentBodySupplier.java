/*
 * Supplies one of two serializers through Function0 depending on the selector: a list of
 * LandingPageContent for 0, or a nullable headline view state for anything else.
 */
package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageContentBody;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageContent;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class LandingContentBodySupplier implements Function0 {
    public final int selector;

    public LandingContentBodySupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(LandingPageContent.Companion.serializer());
            default:
                // Every selector except 0 reaches this branch. With 1 or -5 the headline
                // serializer accepts null as well as a value.
                return BuiltinSerializersKt.getNullable(SwiftlyHeadlineViewState.Companion.serializer());
        }
    }
}

package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageView;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageItemView;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Supplies serializers by classId: 0 gives a list of LandingPageItemView, 1 gives a polymorphic
 * serializer over Function1, and any other value gives a nullable SwiftlyHeadlineViewState.
 */
public final class LandingPageDefaults implements Function0 {
    /**
     * Values other than 0 and 1 all reach the headline branch.
     */
    public final int classId;

    public LandingPageDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(LandingPageItemView.Companion.serializer());
            case 1:
                // Unlike the default branch, this one is not wrapped in getNullable, so it does
                // not accept a null value.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            default:
                return BuiltinSerializersKt.getNullable(SwiftlyHeadlineViewState.Companion.serializer());
        }
    }
}

package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.SwiftlyImageDensityUrl;
import com.caltano.platform.swiftlyservice.homepage.model.OnSaleForYou;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.SwiftlyDeviceClass;
import com.caltano.platform.swiftlyservice.homepage.model.RetailerDisplayIntent;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Returns a nullable SwiftlyDeviceClass serializer for classId 0 and a nullable
 * RetailerDisplayIntent serializer for any other value.
 */
public final class ImageDensityDefaults implements Function0 {
    /**
     * Drives the branch in invoke; both branches accept null values, so switching the id changes
     * only the type.
     */
    public final int classId;

    public ImageDensityDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BuiltinSerializersKt.getNullable(SwiftlyDeviceClass.Companion.serializer());
            default:
                return BuiltinSerializersKt.getNullable(RetailerDisplayIntent.Companion.serializer());
        }
    }
}

/*
 * Returns a value chosen only by kind on invoke(): a fixed string for 0, Kotlin's Unit for 1, and
 * library serializers for the other kinds.
 */
package app.automation.engine;

import com.caltano.platform.swiftlyservice.search.model.CouponTags;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrepareDataOrConstant implements Function0 {
    // Selects which case invoke() runs.
    public final int kind;

    public PrepareDataOrConstant(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 2 gives the remote image source serializer, and every other unlisted value,
        // negative ones included, gives the coupon tags serializer.
        switch (this.kind) {
            case 0:
                return "Failed to prepare schedule data";
            case 1:
                // Unit.INSTANCE is Kotlin's only Unit value, so callers get a result that carries
                // no data.
                return Unit.INSTANCE;
            case 2:
                return SwiftlyImageSource.Remote.Companion.serializer();
            default:
                return CouponTags.Companion.serializer();
        }
    }
}

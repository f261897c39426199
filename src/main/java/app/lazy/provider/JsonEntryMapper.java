/*
 * Maps its argument by kind. Kind 0 casts it to a Map.Entry, passes it to a static JsonObject
 * helper and returns that result. Any other kind requires a String and returns Unit.
 */
package app.lazy.provider;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;

public final class JsonEntryMapper implements Function1 {
    public final int kind;

    public JsonEntryMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        switch (this.kind) {
            case 0:
                Map.Entry e = (Map.Entry) entry;
                return JsonObject.a(e);
            default:
                // The cast accepts null but throws ClassCastException for any argument that is not
                // a String.
                String noOp = (String) entry;
                Object[] checked = {noOp};
                return Unit.INSTANCE;
        }
    }
}

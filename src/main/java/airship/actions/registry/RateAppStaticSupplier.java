/*
 * Returns, according to the index fixed at construction, either the Airship application object or
 * a serializer. The serializer handles a map from strings to lists of strings, or the autofill
 * type. Callers receive Object and must cast it according to the index they picked.
 */
package airship.actions.registry;

import com.caltano.platform.ui.componentCore.SwiftlyAutofillType;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import com.caltano.platform.ui.componentCore.SwiftlyBannerAdViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.RateAppAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class RateAppStaticSupplier implements Function0 {

    public final int caseIndex;

    public RateAppStaticSupplier(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                Set set = RateAppAction.c;
                return Airship.getApplication();
            case 1:
                // For example, JSON such as {"k":["a","b"]} matches this serializer, since keys
                // and list elements both use the built-in String serializer.
                return BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)));
            default:
                return SwiftlyAutofillType.Companion.serializer();
        }
    }
}

/*
 * Zero-argument supplier chosen by kind. Kind 0 returns the fixed text for message resolution JSON
 * that cannot be parsed. Every other value, negative ones included, returns a new serializer for a
 * list of strings.
 */
package app.html;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.caltano.platform.swiftlyservice.search.model.SearchExplanation;
import com.urbanairship.iam.adapter.html.HtmlActivity;

import kotlin.jvm.functions.Function0;

public final class ParseErrorSupplier implements Function0 {
    public final int kind;

    public ParseErrorSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Unable to parse message resolution JSON";
            default:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        }
    }
}

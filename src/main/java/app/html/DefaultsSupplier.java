/*
 * Zero-argument supplier chosen by kind. Kind 0 returns the error text for an in-app HTML message
 * with no URL, and kind 1 returns the logo type's serializer. Any other value returns a serializer
 * for a list of strings.
 */
package app.html;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.caltano.platform.swiftlyservice.search.model.ProductItem;
import com.caltano.platform.ui.componentCore.SwiftlyLogoType;
import com.urbanairship.iam.adapter.html.HtmlActivity;

import kotlin.jvm.functions.Function0;

public final class DefaultsSupplier implements Function0 {
    public final int kind;

    public DefaultsSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Unable to load HTML for in-app message. URL is null!";
            case 1:
                return SwiftlyLogoType.Companion.serializer();
            default:
                // A new ListSerializer is built on each call rather than reused.
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        }
    }
}

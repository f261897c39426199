/*
 * Zero-argument supplier chosen by kind. Kind 0 returns the error text about failing to load the
 * fullscreen-display boolean resource, and kind 1 returns Unit. Any other value returns a
 * serializer for a list of facet results.
 */
package app.html;

import com.caltano.platform.swiftlyservice.search.model.FacetResult;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.caltano.platform.swiftlyservice.search.model.ProductSearchResult;
import com.urbanairship.iam.adapter.html.HtmlActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FullscreenErrorSupplier implements Function0 {
    public final int kind;

    public FullscreenErrorSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Failed to load 'R.bool.ua_iam_html_allow_fullscreen_display'!";
            case 1:
                return Unit.INSTANCE;
            default:
                return BuiltinSerializersKt.ListSerializer(FacetResult.Companion.serializer());
        }
    }
}

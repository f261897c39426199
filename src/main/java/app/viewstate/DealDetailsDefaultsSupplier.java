/*
 * Returns one of three values chosen by kind. Kind 0 gives a serializer for a list of strings, 1
 * gives the SemanticColor serializer, and any other value gives a text selection colors object
 * built through JavaComposeBridge.
 */
package app.viewstate;

import androidx.compose.foundation.text.selection.TextSelectionColorsKt;

import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsArguments;
import com.caltano.platform.framework.compose.JavaComposeBridge;
import com.caltano.platform.resources.color.SemanticColor;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

public final class DealDetailsDefaultsSupplier implements Function0 {
    /**
     * Values above 1, and negative values, all fall to the default branch.
     */
    public final int kind;

    public DealDetailsDefaultsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            case 1:
                return SemanticColor.Companion.serializer();
            // Each long is a packed Compose color with the ARGB value held in its upper 32 bits.
            default:
                // The default text selection colors: the 0xFF4286F4 blue, and at 40% alpha behind the selection.
                return JavaComposeBridge.textSelectionColors(0xFF4286F400000000L, 0x664286F400000000L);
        }
    }
}

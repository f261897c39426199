package app.viewstate;

import androidx.compose.foundation.text.selection.TextSelectionColorsKt;

import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsArguments;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one of three values, chosen by kind.
 */
public final class DealDetailsDefaultsSupplier implements Function0 {
    public final int kind;

    public DealDetailsDefaultsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 have their own case. Any other kind, negatives included, returns the field
        // value.
        switch (this.kind) {
            case 0:
                return DealDetailsArguments.a();
            case 1:
                return SwiftlyRowViewState.WithExtraText.b();
            default:
                return TextSelectionColorsKt.b;
        }
    }
}

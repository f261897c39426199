/*
 * Produces one of two results from a captured object. It either builds a log message naming a
 * custom view that has no handler, or fires a search bar's text-field-pressed callback and returns
 * Unit.
 */
package app.adapters2;

import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;
import com.urbanairship.android.layout.model.CustomViewModel;

import app.logging.StringConcat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared by two lambdas; variant selects which one runs.
public final class CustomViewErrorSupplier implements Function0 {
    /**
     * 0 builds the message, and any other value runs the callback branch. The reason must match
     * that branch's cast, or invoke throws ClassCastException.
     */
    public final int variant;
    public final Object reason;

    public CustomViewErrorSupplier(final Object obj, final int variant) {
        this.variant = variant;
        this.reason = obj;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                return StringConcat2.concat2("No handler found for custom view: ", ((CustomViewModel) reason).a.b);
            default:
                {
                    ((SwiftlySearchBarViewState) reason).getOnTextFieldPressed().invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}

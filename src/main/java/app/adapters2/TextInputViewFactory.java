/*
 * Deferred action with two branches chosen by variant. One builds the edit text used inside a text
 * input view; the other reports a view state's id to a callback. The two constructor objects are
 * typed only per branch, so each must be the type its branch casts it to.
 */
package app.adapters2;

import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.caltano.platform.ui.componentCore.SwiftlyGarnevioViewState;
import com.urbanairship.android.layout.model.TextInputModel;
import com.urbanairship.android.layout.view.TextInputView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared by two lambdas; variant selects which one runs.
public final class TextInputViewFactory implements Function0 {
    /**
     * 0 creates the edit text for a TextInputView; any other value passes a garnevio's id to a
     * callback.
     */
    public final int variant;
    /**
     * Holds a TextInputView for variant 0, and a one-argument callback otherwise.
     */
    public final Object view;
    /**
     * Holds a TextInputModel for variant 0, and otherwise the view state whose id is passed to the
     * callback.
     */
    public final Object model;

    public TextInputViewFactory(final int variant, final Object view, final Object model) {
        this.variant = variant;
        this.view = view;
        this.model = model;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    View parent = (TextInputView) this.view;
                    TextInputModel textInputModel = (TextInputModel) this.model;
                    // Created with the parent view's context and no attribute set, so no XML
                    // attributes are applied.
                    AppCompatEditText text = new AppCompatEditText(parent.getContext(), null);
                    // A scrolling movement method lets text longer than the field scroll inside
                    // it.
                    text.setMovementMethod(new ScrollingMovementMethod());
                    // Clearing the background removes the edit text's default background drawable.
                    text.setBackground(null);
                    text.setClipToOutline(true);
                    // The id comes from the model's field n, so each call yields a new view
                    // carrying the same id.
                    text.setId(textInputModel.n);
                    return text;
                }
            default:
                {
                    ((Function1) this.view).invoke(((SwiftlyGarnevioViewState) this.model).getId());
                    return Unit.INSTANCE;
                }
        }
    }
}

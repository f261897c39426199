/*
 * Acts as a no-argument action whose work depends on a tag and one captured object, which is cast
 * to a different type in each branch. It builds log messages, reads layout or scroll values, or
 * fires a headline tap action. Callers must pair each tag with an object of the matching type.
 */
package app.layout;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.foundation.text.LegacyTextFieldState;

import app.logging.StringConcat3;

import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.urbanairship.android.layout.analytics.LayoutEventData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaggedResultSupplier implements Function0 {
    public final int $tag;
    public final Object $this_run;

    public TaggedResultSupplier(Object obj, int i) {
        this.$tag = i;
        this.$this_run = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$tag) {
            case 0:
                // Tag 0 expects the captured object to be a String, which is passed between
                // "Invalid color " and a single space to StringConcat3.concat3.
                return StringConcat3.concat3("Invalid color ", (String) this.$this_run, " ");
            case 1:
                // Tag 1 reads an int through the scroll node's nested fields and boxes it as a
                // Float, so, for example, 120 becomes 120.0.
                return Float.valueOf(((ScrollNode) this.$this_run).t.d.getIntValue());
            case 2:
                return ((LegacyTextFieldState) this.$this_run).getLayoutResult();
            case 3:
                // Tag 3 builds the message from the event data's string form.
                return "Failed to record event " + ((LayoutEventData) this.$this_run);
            default:
                SwiftlyHeadlineViewState swiftlyHeadlineViewState = (SwiftlyHeadlineViewState) this.$this_run;
                // For tag 4 and any other tag, the headline's tap action gets the headline's id
                // when an action is set. Without one nothing happens, and Unit is returned either
                // way.
                Function1<String, Unit> tapAction = swiftlyHeadlineViewState.getTapAction();
                if (tapAction != null) {
                    tapAction.invoke(swiftlyHeadlineViewState.getId());
                }
                return Unit.INSTANCE;
        }
    }
}

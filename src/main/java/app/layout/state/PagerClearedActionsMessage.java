/*
 * Builds a log message, computed only when invoked, saying all automated actions were cleared. It
 * names the page index when one was given, and otherwise a value read from the pager model's
 * current state.
 */
package app.layout.state;

import com.urbanairship.android.layout.environment.State;
import com.urbanairship.android.layout.model.PagerModel;

import app.logging.StringConcat3;

import kotlin.jvm.functions.Function0;

public final class PagerClearedActionsMessage implements Function0 {
    public final Integer pageIndex;
    public final PagerModel pagerModel;

    public PagerClearedActionsMessage(PagerModel pagerModel, Integer pageIndex) {
        this.pageIndex = pageIndex;
        this.pagerModel = pagerModel;
    }

    @Override
    public final Object invoke() {
        // A non-null index takes priority, so the pager state is read and cast only when no index
        // was supplied.
        if (pageIndex != null) {
            return "Cleared all automated actions! For page: '" + pageIndex + "'";
        }
        State.Pager pager = (State.Pager) pagerModel.l.a.getValue();
        return StringConcat3.concat3("Cleared all automated actions! For pager: '", pager.a, "'");
    }
}

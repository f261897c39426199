/*
 * Runs one of two actions chosen by kind. With kind 0, target is a selection view state whose id
 * goes to its tap callback, and Unit is returned. With any other kind, target is the preference
 * database, and a PreferenceDataDao_Impl built on it is returned.
 */
package app.ui.selection;

import com.caltano.platform.ui.componentCore.SwiftlySelectionViewState;
import com.urbanairship.PreferenceDataDao_Impl;
import com.urbanairship.PreferenceDataDatabase_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionOrPreferenceDaoProvider implements Function0 {
    public final int kind;
    public final Object target;

    public SelectionOrPreferenceDaoProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                SwiftlySelectionViewState state = (SwiftlySelectionViewState) obj;
                state.getOnTapped().invoke(state.getId());
                return Unit.INSTANCE;
            default:
                // A new DAO is created on every call, and nothing is cached between invocations.
                return new PreferenceDataDao_Impl((PreferenceDataDatabase_Impl) obj);
        }
    }
}

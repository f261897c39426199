/*
 * A no-argument function whose kind picks its job. Kind 0 treats value as a WorkDatabase_Impl and
 * returns a fresh WorkNameDao_Impl over it on each call. Any other kind sends OnBackPressed to
 * value as a challenge-details view model and returns Unit.
 */
package app.work.jobs;

import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.WorkNameDao_Impl;

import com.caltano.platform.framework.mvi.CommonIntent;
import com.caltano.platform.ui.loyalty.challenges.details.DefaultChallengeDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WorkNameDaoProvider implements Function0 {
    public final int kind;
    public final Object value;
    public WorkNameDaoProvider(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0: {
                WorkDatabase_Impl db = (WorkDatabase_Impl) value;
                return new WorkNameDao_Impl(db);
            }
            default: {
                ((DefaultChallengeDetailsViewModel) value).onIntent(CommonIntent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}

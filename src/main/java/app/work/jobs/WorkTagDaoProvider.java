/*
 * Kind 0 returns a new WorkTagDao_Impl over value as a WorkDatabase_Impl. Any other kind casts
 * value to RequestResult and returns a status message, with no colon, that contains it.
 */
package app.work.jobs;

import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.WorkTagDao_Impl;

import com.urbanairship.http.RequestResult;

import kotlin.jvm.functions.Function0;

public final class WorkTagDaoProvider implements Function0 {
    public final int kind;
    public final Object value;
    public WorkTagDaoProvider(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // A value of the wrong type for the chosen kind fails with ClassCastException at the cast,
        // not at construction.
        switch(kind) {
            case 0: {
                WorkDatabase_Impl db = (WorkDatabase_Impl) value;
                return new WorkTagDao_Impl(db);
            }
            default: {
                RequestResult result = (RequestResult) value;
                return "Channel registration finished with result " + result;
            }
        }
    }
}

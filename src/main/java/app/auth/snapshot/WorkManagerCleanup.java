/*
 * Runs one of two zero-argument actions chosen by kind. Kind 0 returns SnapshotStateObserver.b
 * applied to the held observer. Any other kind treats the target as a WorkManagerImpl: it cancels
 * system jobs in all namespaces, runs a blocking database operation through the work spec DAO,
 * then schedules work through Schedulers.schedule and returns Unit.
 */
package app.auth.snapshot;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.room.util.DBUtil;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemjob.SystemJobScheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import wallet.ItemAddCallback;

public final class WorkManagerCleanup implements Function0 {

    public final int kind;

    public final Object target;

    public WorkManagerCleanup(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return SnapshotStateObserver.b((SnapshotStateObserver) obj);
            default:
                WorkManagerImpl workManagerImpl = (WorkManagerImpl) obj;
                SystemJobScheduler.cancelAllInAllNamespaces(workManagerImpl.a);
                WorkDatabase workDatabase = workManagerImpl.c;
                // performBlocking finishes this database step before Schedulers.schedule runs on
                // the next line.
                DBUtil.performBlocking(workDatabase.workSpecDao().a, false, true, new ItemAddCallback(0));
                Schedulers.schedule(workManagerImpl.b, workDatabase, workManagerImpl.e);
                return Unit.INSTANCE;
        }
    }
}

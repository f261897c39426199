package app.executor;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/**
 * Forwards commands to an executor held by {@link ArchTaskExecutor}.
 */
public final class ArchExecutor implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Looks up the instance on every call instead of caching it at construction.
        ArchTaskExecutor instance = ArchTaskExecutor.getInstance();
        instance.a.b.execute(runnable);
    }
}

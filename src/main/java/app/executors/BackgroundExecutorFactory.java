/*
 * Supplies a component factory whose create ignores the container and returns the value of
 * ExecutorsRegistrar.c.get().
 */
package app.executors;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class BackgroundExecutorFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        // The cast throws ClassCastException if that value is not a ScheduledExecutorService.
        Object obj = (ScheduledExecutorService) ExecutorsRegistrar.c.get();
        return obj;
    }
}

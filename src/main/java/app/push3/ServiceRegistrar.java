/*
 * Registers two implementation classes with a OneSignal service builder, first the first pair and
 * then the second, and exposes each class as the service type paired with it.
 */
package app.push3;

import com.onesignal.common.services.ServiceBuilder;

public abstract class ServiceRegistrar {
    public static void registerServices(ServiceBuilder serviceBuilder,
            Class firstImpl,
            Class firstService,
            Class secondImpl,
            Class secondService) {
        serviceBuilder.register(firstImpl).provides(firstService);
        serviceBuilder.register(secondImpl).provides(secondService);
    }
}

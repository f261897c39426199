/*
 * Holds tenant id, name and service environment as mutable public fields.
 */
package com.caltano.platform.framework.config;

public final class TenantConfigurationBuilder {
    public String tenantId;

    public String tenantName;

    public ServiceEnvironment environment;

    public TenantConfigurationBuilder() {
    }
}

/*
 * Wraps a single interceptor builder in a final field set at construction.
 */
package io.requestly.android.okhttp.api;

public final class RQInterceptorHolder {
    public final RQInterceptor.Builder builder;

    public RQInterceptorHolder(RQInterceptor.Builder builder) {
        this.builder = builder;
    }
}

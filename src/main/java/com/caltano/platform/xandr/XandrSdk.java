package com.caltano.platform.xandr;

/**
 * Abstraction over the Xandr (AppNexus) third-party SDK.
 */
public interface XandrSdk {
}

/*
 * Read-only error fields, all nullable; additionalData is Any?, letting implementations narrow its
 * type.
 */
package com.caltano.platform.net.client.error

public interface SwiftlyErrorResponseModel {
    public val errorCode: Int?
    public val errorTitle: String?
    public val traceId: String?
    public val additionalData: Any?
}

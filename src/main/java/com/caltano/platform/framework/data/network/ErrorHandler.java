package com.caltano.platform.framework.data.network;

/**
 * Interface with no methods, so it serves only as a type that classes can implement.
 */
public interface ErrorHandler {

}

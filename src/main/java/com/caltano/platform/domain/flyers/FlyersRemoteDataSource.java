/*
 * Interface that declares no methods and so imposes no contract.
 */
package com.caltano.platform.domain.flyers;

public interface FlyersRemoteDataSource {
}

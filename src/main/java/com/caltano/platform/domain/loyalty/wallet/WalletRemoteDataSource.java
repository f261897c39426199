/*
 * Interface that declares no methods and so imposes no contract.
 */
package com.caltano.platform.domain.loyalty.wallet;

public interface WalletRemoteDataSource {
}

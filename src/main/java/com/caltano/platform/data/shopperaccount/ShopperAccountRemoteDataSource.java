package com.caltano.platform.data.shopperaccount;

/**
 * Declares no methods; implementing it imposes no obligations on a class.
 */
public interface ShopperAccountRemoteDataSource {



}

/*
 * Empty interface in the rebates data package; it declares no methods at all.
 */
package com.caltano.platform.data.loyalty.rebates;

public interface RebatesApi {



}

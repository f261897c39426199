package com.caltano.platform.framework.data.network;

/**
 * Final class with no members, so it is usable only as a type or through its implicit default
 * constructor.
 */
public final class AndroidNetworkErrorChecker {
}

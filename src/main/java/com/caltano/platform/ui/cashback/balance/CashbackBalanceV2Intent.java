/*
 * Base type for the balance V2 intents, binding them to the framework Intent interface.
 */
package com.caltano.platform.ui.cashback.balance;

import com.caltano.platform.framework.mvi.Intent;

public abstract class CashbackBalanceV2Intent implements Intent {}

/*
 * Base type for the cashback balance intents, binding them to the framework Intent interface.
 */
package com.caltano.platform.ui.cashback.balance;

import com.caltano.platform.framework.mvi.Intent;

public abstract class CashbackBalanceIntent implements Intent {}

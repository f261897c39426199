/*
 * Gives the cashback history row state's companion a serializer() that returns its serializer
 * object.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public fun SwiftlyRowViewState.CashbackHistory.Companion.serializer(): KSerializer<SwiftlyRowViewState.CashbackHistory> = SwiftlyRowViewStateCashbackHistorySerializer

/*
 * Holds three fixed cashback history row view states, for approved, pending and rejected rows,
 * created once when the class loads and shared by every reader. All three use the same offer name
 * and day text and pass null in the second and last slots; they differ in their detail line,
 * status text and row style.
 */
package com.caltano.platform.ui.componentCore;

import com.caltano.platform.resources.SemanticText;

public abstract class FakeCashbackHistoryRowViewState {
    /**
     * The Positive style goes with the approved status; pending maps to Neutral and rejected to
     * Negative.
     */
    public static final SwiftlyCashbackHistoryRowViewState approvedCashbackHistoryRow =
        new SwiftlyCashbackHistoryRowViewState(
            "Approved",
            null,
            new SemanticText.Raw("Offer Short Name"),
            new SemanticText.Raw("$2.50 cashback issued"),
            new SemanticText.Raw("Yesterday"),
            new SemanticText.Raw("Approved"),
            SwiftlyCashbackHistoryRowStyle.Positive,
            null
        );

    public static final SwiftlyCashbackHistoryRowViewState pendingCashbackHistoryRow =
        new SwiftlyCashbackHistoryRowViewState(
            "Pending",
            null,
            new SemanticText.Raw("Offer Short Name"),
            new SemanticText.Raw("Receipt pending"),
            new SemanticText.Raw("Yesterday"),
            new SemanticText.Raw("Pending"),
            SwiftlyCashbackHistoryRowStyle.Neutral,
            null
        );

    public static final SwiftlyCashbackHistoryRowViewState rejectedCashbackHistoryRow =
        new SwiftlyCashbackHistoryRowViewState(
            "Rejected",
            null,
            new SemanticText.Raw("Offer Short Name"),
            new SemanticText.Raw("Receipt rejected"),
            new SemanticText.Raw("Yesterday"),
            new SemanticText.Raw("Rejected"),
            SwiftlyCashbackHistoryRowStyle.Negative,
            null
        );
}

/*
 * Holds tables that turn an enum constant's ordinal into a small case number, so a switch over
 * CouponsAndRebatesListState or RebatesListState runs on plain ints. Each table is sized from its
 * enum's values(), giving every constant a slot. Slots left unset stay 0, which matches no case.
 * Both tables are filled once, in the static initializer, before any switch reads them.
 */
package com.caltano.platform.ui.loyalty.coupons;

import com.caltano.platform.ui.loyalty.rebates.RebatesListState;

// Ordinal lookup tables for switching over the list state enums.
public abstract class DefaultCouponsAndRebatesListViewModelKt$WhenMappings {
    public static final int[] $SwitchMap$com$swiftly$platform$ui$loyalty$coupons$CouponsAndRebatesListState;
    public static final int[] $SwitchMap$com$swiftly$platform$ui$loyalty$rebates$RebatesListState;

    static {
        int[] listStateMapping = new int[CouponsAndRebatesListState.values().length];
        try {
            listStateMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CouponsAndRebatesListState state = CouponsAndRebatesListState.UNCLAIMED;
            listStateMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CouponsAndRebatesListState state = CouponsAndRebatesListState.UNCLAIMED;
            listStateMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Indexed by ordinal: whatever ordinal CLAIMED has, that slot holds 2, so
        // table[CLAIMED.ordinal()] selects case 2.
        int[] couponsMapping = new int[CouponsAndRebatesListState.values().length];
        try {
            // If the constant is missing at run time, NoSuchFieldError is swallowed and the slot
            // stays 0, so the class still loads.
            couponsMapping[CouponsAndRebatesListState.UNCLAIMED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            couponsMapping[CouponsAndRebatesListState.CLAIMED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            couponsMapping[CouponsAndRebatesListState.REDEEMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$swiftly$platform$ui$loyalty$coupons$CouponsAndRebatesListState = couponsMapping;
        // The rebates enum uses the same 1 to 3 numbering in its own table, because its ordinals
        // are independent of the coupons enum.
        int[] rebatesMapping = new int[RebatesListState.values().length];
        try {
            rebatesMapping[RebatesListState.UNCLAIMED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rebatesMapping[RebatesListState.CLAIMED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            rebatesMapping[RebatesListState.REDEEMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$swiftly$platform$ui$loyalty$rebates$RebatesListState = rebatesMapping;
    }
}

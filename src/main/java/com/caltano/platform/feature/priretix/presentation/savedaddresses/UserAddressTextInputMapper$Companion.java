/*
 * Builds the starting list of address text inputs, one for each UserAddressTextInputTag. It walks
 * the tag entries in declaration order and picks a branch by ordinal; every branch builds the same
 * input.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public abstract class UserAddressTextInputMapper$Companion {
    /** Builds one empty, valid, untouched text input for every address field tag. */
    @NotNull
    public static ArrayList<UserAddressTextInput> textInputs() {
        // getEntries returns the tags in declaration order, so the list follows that order as
        // well.
        EnumEntries<UserAddressTextInputTag> entries = UserAddressTextInputTag.getEntries();
        // collectionSizeOrDefault uses the entries' size as the initial capacity and falls back to
        // 10 only when the argument is not a Collection.
        ArrayList<UserAddressTextInput> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (UserAddressTextInputTag tag : entries) {
            int ordinal = tag.ordinal();
            UserAddressTextInput input;
            // Each ordinal from 0 to 4 builds the same input (true, false, empty text, null); any
            // ordinal above 4 throws NoWhenBranchMatchedException, so adding a sixth tag needs
            // another branch here.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw new NoWhenBranchMatchedException();
                            }
                            input = new UserAddressTextInput(tag, true, false, "", null);
                        } else {
                            input = new UserAddressTextInput(tag, true, false, "", null);
                        }
                    } else {
                        input = new UserAddressTextInput(tag, true, false, "", null);
                    }
                } else {
                    input = new UserAddressTextInput(tag, true, false, "", null);
                }
            } else {
                input = new UserAddressTextInput(tag, true, false, "", null);
            }
            // Exactly one input is added per tag, so five tags give a five-element list.
            list.add(input);
        }
        return list;
    }
}

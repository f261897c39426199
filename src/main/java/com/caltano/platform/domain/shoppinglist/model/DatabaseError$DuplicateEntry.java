/*
 * Stateless marker for a duplicate-entry database error, shared through INSTANCE; all instances
 * are equal and print as DuplicateEntry.
 */
package com.caltano.platform.domain.shoppinglist.model;

import org.jetbrains.annotations.NotNull;

/**
 * Database error for a duplicate entry
 */
public final class DatabaseError$DuplicateEntry {
    public static final DatabaseError$DuplicateEntry INSTANCE = new DatabaseError$DuplicateEntry();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DatabaseError$DuplicateEntry)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed constant, so every equal instance returns the same hash.
        return 662812395;
    }

    @Override
    @NotNull
    public String toString() {
        return "DuplicateEntry";
    }
}

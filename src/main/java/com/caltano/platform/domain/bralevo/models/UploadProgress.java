/*
 * A stateless progress value: every UploadProgress equals every other, always hashes to 0 and
 * prints zero bytes uploaded out of zero total.
 */
package com.caltano.platform.domain.bralevo.models;

import org.jetbrains.annotations.NotNull;

/**
 * Progress information for uploads
 */
public final class UploadProgress {
    public static final UploadProgress INSTANCE = new UploadProgress();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UploadProgress)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Two zero longs fold to 31*0+0 = 0, so the hash is 0 for every instance.
        int result = Long.hashCode(0L);
        result = 31 * result + Long.hashCode(0L);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "UploadProgress(bytesUploaded=0, totalBytes=0)";
    }
}

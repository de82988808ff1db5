/*
 * Holds per-sample arrays indexed in parallel by position and answers two timestamp lookups: the
 * first sample at or after a time, and the last sample at or before it. The constructor checks the
 * parallel lengths and flags the final entry as the last sample. When isLongSearch is set, a
 * lookup binary-searches timestamps directly, which needs that array sorted. Otherwise it searches
 * through the order permutation, so timestamps may be stored unsorted.
 */
package app.core;

import androidx.media3.common.C;
import androidx.media3.common.util.Util;

public final class TimeIndex {
    public final SerialType type;
    public final long[] values;
    public final int[] indices;
    public final int count;
    public final long[] timestamps;
    public final int[] flags;
    /**
     * Permutation of positions that lists timestamps in ascending order. Only the non-long search
     * reads it.
     */
    public final int[] order;
    public final boolean isLongSearch;
    public final long duration;
    public final int size;

    public TimeIndex(SerialType type, long[] values, int[] indices, int count, long[] timestamps, int[] flags, int[] order, boolean isLongSearch, long duration, int size) {
        // values, indices and flags must each match timestamps in length, because a position found
        // by timestamp is used to index all of them.
        Preconditions.checkArgument(indices.length == timestamps.length);
        Preconditions.checkArgument(values.length == timestamps.length);
        Preconditions.checkArgument(flags.length == timestamps.length);
        this.type = type;
        this.values = values;
        this.indices = indices;
        this.count = count;
        this.timestamps = timestamps;
        this.flags = flags;
        this.order = order;
        this.isLongSearch = isLongSearch;
        this.duration = duration;
        this.size = size;
        if (flags.length > 0) {
            // The flags array belongs to the caller, so this OR changes it in place. An empty
            // array gets no flag.
            flags[flags.length - 1] |= C.BUFFER_FLAG_LAST_SAMPLE; // Mark last index
        }
    }

    public final int findFirstIndex(long timestamp) {
        if (this.timestamps.length > 0) {
            if (this.isLongSearch) {
                // binarySearchCeil returns timestamps.length when every timestamp is below the
                // target, and that case is turned into -1. On equal timestamps the inclusive
                // search lands on the last of them, which matches the walk in the ordered branch.
                int index = Util.binarySearchCeil(this.timestamps, timestamp, true, false);
                return index < this.timestamps.length ? index : -1;
            } else {
                // Searches positions of order and reads timestamps through it. With timestamps
                // {30,10,20,20} and order {1,2,3,0}, the sorted view is 10,20,20,30. A target of
                // 20 first finds position 1, the walk below moves it to position 2, and order[2]=3
                // is returned. A target of 15 returns order[1]=2, and 40 returns -1.
                int l = 0;
                int r = order.length - 1;
                int m = 0;
                int found = -1;

                while (l <= r) {
                    // The midpoint is written as (r - l) / 2 + l so the sum of l and r cannot
                    // overflow.
                    m = (r - l) / 2 + l;

                    // On a hit the range narrows to the left, so found ends as the leftmost
                    // position whose timestamp is at least the target.
                    if (timestamps[order[m]] >= timestamp) {
                        r = m - 1;
                        found = m;
                    } else {
                        l = m + 1;
                    }
                }

                if (found == -1)
                    return -1;

                long foundTimeStamp = timestamps[order[found]];
                // Only an exact match walks forward over equal timestamps, which makes the result
                // the last of a run of ties. A strictly larger timestamp is returned as found.
                if (foundTimeStamp == timestamp) {
                    while (found < order.length - 1 && timestamps[order[found + 1]] == foundTimeStamp) {
                        found++;
                    }
                }

                return order[found];
            }
        }

        return -1;
    }

    public final int findLastIndex(long timestamp) {
        if (this.timestamps.length > 0) {
            if (this.isLongSearch) {
                // binarySearchFloor gives the position of the last timestamp at or below the
                // target, or -1 when every timestamp is larger.
                return Util.binarySearchFloor(this.timestamps, timestamp, true, false);
            } else {
                int l = 0;
                int r = order.length - 1;
                int m;
                int found = -1;

                while (l <= r) {
                    m = (r - l) / 2 + l;

                    // Mirror of the first search: found ends as the rightmost position at or below
                    // the target. In the earlier example, 20 reaches position 2, the walk below
                    // steps back to position 1, and order[1]=2 is returned. A target of 5 gives
                    // -1.
                    if (timestamps[order[m]] <= timestamp) {
                        l = m + 1;
                        found = m;
                    } else {
                        r = m - 1;
                    }
                }

                if (found == -1) {
                    return -1;
                }


                long foundTimeStamp = timestamps[order[found]];
                if (foundTimeStamp == timestamp) {
                    while (found > 0 && timestamps[order[found - 1]] == foundTimeStamp) {
                        found--;
                    }
                }
                return order[found];
            }
        }

        return -1;
    }
}

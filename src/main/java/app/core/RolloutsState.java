/*
 * Value wrapper whose equality, hash and text form all come from one set of rollout assignments.
 * The constructor keeps the given set itself.
 */
package app.core;

import java.util.HashSet;

public final class RolloutsState {
    public final HashSet rolloutAssignments;

    public RolloutsState(HashSet set) {
        this.rolloutAssignments = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof RolloutsState) && this.rolloutAssignments.equals(((RolloutsState) obj).rolloutAssignments);
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 keeps equal sets at equal hashes, matching equals.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}

/*
 * Immutable pair of a name and a boolean flag, with equality and hashing based on both fields.
 */
package app.gate;

import runtime.Intrinsics;

public final class GateKeeper {
    public final String name;
    public final boolean value;

    public GateKeeper(String name, boolean value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GateKeeper) {
            GateKeeper other = (GateKeeper) obj;
            // Two instances are equal only when both the name and the flag match.
            if (Intrinsics.areEqual(name, other.name) && value == other.value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked example: with a null name and value true, the hash is 0*31+1 = 1. Both fields
        // feed in, so equal objects get equal hashes.
        int result = (name != null ? name.hashCode() : 0) * 31;
        return result + (value ? 1 : 0);
    }

    @Override
    public String toString() {
        return "GateKeeper(name=" + name + ", value=" + value + ")";
    }
}

/*
 * Two-value holder whose fields are final; equality and hashing treat null values as ordinary
 * values.
 */
package util.result;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Pair2 implements Serializable {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Pair2))
            return false;
        Pair2 pair = (Pair2) o;
        return Intrinsics.areEqual(first, pair.first) && Intrinsics.areEqual(second, pair.second);
    }

    @Override
    public int hashCode() {
        // Hash is first times 31 plus second, with null counting as 0; e.g. hashes 2 and 3 give
        // 65, and two nulls give 0.
        return (first == null ? 0 : first.hashCode()) * 31 + (second != null ? second.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}

/*
 * Holds a single shared instance r whose equality and hash ignore all state: any a_2 equals any
 * other a_2, and every instance has the same hash.
 */
package a4;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;

public final class a_2 implements x3.b_2 {
    public static final a_2 r = new a_2();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof a_2)) {
            return false;
        }
        // Each comparison is null against null and so always true, which leaves the type check
        // above as the only test that decides equality.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    // Hash over the fixed default option values.
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}

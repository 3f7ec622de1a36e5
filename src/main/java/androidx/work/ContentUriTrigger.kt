/*
 * Gives a Uri-and-flag pair value equality. Two instances are equal only when they are the same
 * class and both a and b match, and hashCode combines the same two fields.
 */
package androidx.work

import android.net.Uri

class ContentUriTrigger(
        val a: Uri,
        val b: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (a != other.a) return false
        return b == other.b
    }

    override fun hashCode(): Int {
        return a.hashCode() * 31 + b.hashCode()
    }
}

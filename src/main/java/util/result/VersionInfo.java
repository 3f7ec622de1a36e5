/*
 * Fixed version object for 1.8.22 whose ordering, equality and hash all use the packed
 * versionCode; every instance carries the same code.
 */
package util.result;

import kotlin.jvm.internal.Intrinsics;

public final class VersionInfo implements Comparable {
  public static final VersionInfo CURRENT = new VersionInfo();
  public final int versionCode;

  public VersionInfo() {
    // The constructor rejects the literal components unless each passes the D6.c_2 check built
    // with 0, 255 and 1.
    if (!new D6.c_2(0, 255, 1).c(1)
        || !new D6.c_2(0, 255, 1).c(8)
        || !new D6.c_2(0, 255, 1).c(22)) {
      throw new IllegalArgumentException("Version components are out of range: 1.8.22".toString());
    }
    // 1.8.22 packed as (major << 16) | (minor << 8) | patch
    this.versionCode = 67606;
  }

  @Override
  public final int compareTo(Object o) {
    VersionInfo other = (VersionInfo) o;
    Intrinsics.checkNotNullParameter(other, "other");
    // Every instance has versionCode 67606, so this always returns 0, and equals is true for any
    // two instances.
    return versionCode - other.versionCode;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    VersionInfo version = other instanceof VersionInfo ? (VersionInfo) other : null;
    if (version == null) {
      return false;
    }
    return versionCode == version.versionCode;
  }

  @Override
  public final int hashCode() {
    return versionCode;
  }

  @Override
  public final String toString() {
    return "1.8.22";
  }
}

/*
 * Immutable value wrapping a non-null encoding name; equality, hashing and text form all come from
 * that name alone.
 */
package data.encoding;

import com.welvodex.anp3.data.workers.ToStringHelper;

public final class Encoding {
  public final String name;

  /**
   * Rejecting null here lets equals and hashCode use name without checks.
   */
  public Encoding(String paramString) {
    if (paramString != null) {
      this.name = paramString;
      return;
    } 
    throw new NullPointerException("name is null");
  }
  
  public final boolean equals(Object paramObject) {
    return (this == paramObject) ? true : ((paramObject instanceof Encoding) ? this.name.equals(((Encoding)paramObject).name) : false);
  }
  
  public final int hashCode() {
    return 1000003 ^ this.name.hashCode();
  }
  
  public final String toString() {
    return ToStringHelper.concat(new StringBuilder("Encoding{name=\""), this.name, "\"}");
  }
}

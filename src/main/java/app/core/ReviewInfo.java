/*
 * Immutable pair of a non-null PendingIntent and a no-op flag, compared and hashed by value.
 */
package app.core;

import android.app.PendingIntent;

public final class ReviewInfo extends ReviewInfoBase {
  public final PendingIntent pendingIntent;
  public final boolean noOp;

  public ReviewInfo(PendingIntent pendingIntent, boolean noOp) {
    if (pendingIntent == null) {
      NullChecks.throwNullPointer("Null pendingIntent");
      // If throwNullPointer returns, throw null raises a NullPointerException, so construction
      // never continues with a null intent.
      throw null;
    }
    this.pendingIntent = pendingIntent;
    this.noOp = noOp;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ReviewInfoBase) {
      ReviewInfo other = (ReviewInfo) obj;
      PendingIntent pi = other.pendingIntent;
      if (this.pendingIntent.equals(pi) && noOp == other.noOp) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    int i = pendingIntent.hashCode() ^ 1000003;
    // Mixes the intent hash with the constant 1000003, then XORs 1231 for a true flag or 1237 for
    // false, the same values Boolean.hashCode uses.
    return (true != noOp ? 1237 : 1231) ^ (i * 1000003);
  }

  public String toString() {
    String valueOf = String.valueOf(pendingIntent.toString());
    return DialogText.builderOf("ReviewInfo{pendingIntent=", valueOf, ", isNoOp=").append(noOp).append("}").toString();
  }
}

/*
 * Value key pairing a Resources object with a package name: equals compares the resources with
 * equals and the names through Equality.areEqual, and toString labels the pair IconPackResources.
 */
package app.core;

import android.content.res.Resources;

public final class IconPackKey {
  public final Resources resources;
  public final String packageName;

  public IconPackKey(Resources resources, String packageName) {
    this.resources = resources;
    this.packageName = packageName;
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof IconPackKey)) return false;
    IconPackKey that = (IconPackKey)obj;
    if (!resources.equals(that.resources)) return false;
    return Equality.areEqual(packageName, that.packageName);
  }

  @Override public int hashCode() {
    int i = 31;
    // Hash is 31 times the resources hash plus the name hash; both fields are dereferenced, so a
    // null in either throws NullPointerException here.
    int hashCode = i * resources.hashCode();
    return hashCode + packageName.hashCode();
  }

  @Override public String toString() {
    return "IconPackResources(resources="+resources+", packageName="+packageName+")";
  }
}

/*
 * Holds a license made of an optional id, a SKU, an entitlement and a decoded JWT.
 * applyPreferences may return a copy whose entitlement's first flag is forced false, and
 * findSource matches the token's grt claim against the known source list. Equality uses value
 * comparison for every field but the JWT, and toString prints only the id's UUID and email, the
 * SKU and the entitlement.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class ProLicense {
  public static final ProLicenseCompanion Companion = new ProLicenseCompanion();
  public final LicenseId licenseId;
  public final String sku;/*se*/
  public final Entitlement entitlement;/*en*/
  public final com.auth0.android.jwt.JWT jwt;

  public ProLicense(
      LicenseId licenseId,
      String sku,
      Entitlement entitlement,
      com.auth0.android.jwt.JWT jwt) {
    this.licenseId = licenseId;
    this.sku = sku;
    this.entitlement = entitlement;
    this.jwt = jwt;
  }

  public ProLicense applyPreferences(SharedPreferences sp) {
    // With a default of false, a missing key also returns this unchanged; otherwise only the
    // entitlement's first flag changes, keeping its other two values.
    if (!sp.getBoolean("dralalio.launcher.key.gvSsAw54FS", false)) return this;
    Entitlement povr = entitlement;
    return new ProLicense(licenseId,
        sku, new Entitlement(
        false,
        povr.secondary, povr.tertiary), jwt);
  }

  public ProLicenseSource findSource() {
    String grt = jwt.getClaim("grt").asString();
    // A missing grt claim returns null without any report, while an unmatched claim is reported to
    // ErrorReporter and null is still returned.
    if (grt == null) {
      return null;
    }
    Object v = null;
    Iterator iterator = ((List) ProLicenseSource.allSources.getValue()).iterator();
    while (iterator.hasNext()) {
      Object entry = iterator.next();
      if (((ProLicenseSource) entry).key.equals(grt)) {
        v = entry;
        break;
      }
    }
    if (v == null) {
      ErrorReporter.report(new IllegalArgumentException(Texts.concat("Unknown ProLicenseSource [", grt, "]")));
    }
    return (ProLicenseSource) v;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ProLicense)) {
      return false;
    }
    ProLicense other = (ProLicense) obj;
    if (Equality.areEqual(licenseId, other.licenseId) && sku.equals(other.sku)
        && entitlement.equals(other.entitlement)
        && jwt == other.jwt) {
      return true;
    }
    return false;
  }

  public int hashCode() {
    LicenseId licenseId = this.licenseId;
    return jwt.hashCode() + ((entitlement.hashCode() + HashCodes.combine((licenseId == null ? 0 : licenseId.hashCode()) * 31, sku, 31)) * 31);
  }

  public String toString() {
    LicenseId id = licenseId;
    UUID idv = id != null ? id.uuid : null;
    String em = id != null ? id.email : null;
    return "Ni(id=" + idv +
        ", em="+em+
        ", se='"+sku+"'"+
        ", en="+entitlement+")";
  }
}

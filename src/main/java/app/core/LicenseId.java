/*
 * Value type identifying a licence holder; two instances are equal when both the id and the email
 * match, with null counting as a value.
 */
package app.core;

import java.util.Objects;
import java.util.UUID;

/** Who holds a licence: the account's id and email. */
public final class LicenseId {
    public final UUID uuid;
    public final String email;

    public LicenseId(UUID uuid, String email) {
        this.uuid = uuid;
        this.email = email;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LicenseId && Objects.equals(uuid, ((LicenseId) o).uuid) && Objects.equals(email, ((LicenseId) o).email);
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash, with null counted as 0, so equal instances always share a
        // hash code.
        return Objects.hashCode(uuid) * 31 + Objects.hashCode(email);
    }
}

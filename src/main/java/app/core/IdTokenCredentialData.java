/*
 * Holds a sign-in credential's fields once the constructor has accepted a non-empty id and token;
 * the profile fields are stored as given and may be null.
 */
package app.core;

import android.net.Uri;

/** A Google ID-token credential (googleid's GoogleIdTokenCredential role): id and token are required. */
public final class IdTokenCredentialData {
    public final String id;
    public final String idToken;
    public final String displayName;
    public final String familyName;
    public final String givenName;
    public final Uri profilePictureUri;
    public final String phoneNumber;

    public IdTokenCredentialData(String id, String idToken, String displayName, String familyName,
            String givenName, Uri profilePictureUri, String phoneNumber) {
        // id is checked before idToken, so when both are missing the message names id; a blank
        // string such as a single space is not empty and passes.
        if (id == null || id.isEmpty()) {
            throw new IllegalArgumentException("id should not be empty");
        }
        if (idToken == null || idToken.isEmpty()) {
            throw new IllegalArgumentException("idToken should not be empty");
        }
        // Fields are assigned only after both checks, so a rejected call leaves no object.
        this.id = id;
        this.idToken = idToken;
        this.displayName = displayName;
        this.familyName = familyName;
        this.givenName = givenName;
        this.profilePictureUri = profilePictureUri;
        this.phoneNumber = phoneNumber;
    }
}

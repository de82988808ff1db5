package app.core;

import com.google.android.gms.common.api.GoogleApiClient;

/** A Play services API client (GoogleApiClient role). */
public abstract class ApiClient extends GoogleApiClient {
}

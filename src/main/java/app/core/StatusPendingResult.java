package app.core;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

// Pending result whose result for a given status is that status itself.
public final class StatusPendingResult extends BasePendingResult {
    public StatusPendingResult(ApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Status createFailedResult(Status status) {
        return status;
    }
}

/*
 * A static helper that cannot be instantiated; it turns a Play services Status into an
 * ApiException by calling ApiExceptionUtil.fromStatus.
 */
package app.core;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;

/** A failed Status as an exception (play-services ApiExceptionUtil role). */
public final class ApiExceptions {
    private ApiExceptions() {}

    public static ApiException from(Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }
}

/*
 * Holds a crash report together with its session id and report file as an immutable value.
 * Equality compares all three fields, and the hash mixes their hashes with the multiplier 1000003.
 * The constructor rejects only a null session id, while equals and hashCode dereference every
 * field.
 */
package app.core;

import app.core.CrashlyticsReport;

import java.io.File;

public final class ReportWithSession {
    public final CrashlyticsReport report;
    public final String sessionId;
    public final File reportFile;

    public ReportWithSession(CrashlyticsReport report, String sessionId, File reportFile) {
        this.report = report;
        if (sessionId == null) {
            Checks.throwNull("Null sessionId");
            // Throws a NullPointerException if throwNull ever returns, so the branch cannot fall
            // through.
            throw null;
        }
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal at once; otherwise the object must be this type with equal
        // report, session id and file.
        if (o != this) {
            if (o instanceof ReportWithSession) {
                ReportWithSession that = (ReportWithSession) o;
                if (this.report.equals(that.report) && this.sessionId.equals(that.sessionId) && this.reportFile.equals(that.reportFile)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003) ^ this.reportFile.hashCode();
    }

    @Override
    public final String toString() {
        return "CrashlyticsReportWithSessionId{report=" + this.report + ", sessionId=" + this.sessionId + ", reportFile=" + this.reportFile + "}";
    }
}

package app.core;

/** App actions (launch, details) that app list sections use. */
public interface AppUtils {
}

package app.core;

import android.os.IInterface;

/** Play services' location callback over IPC (ILocationCallback role). */
public interface LocationCallbackInterface extends IInterface {
}

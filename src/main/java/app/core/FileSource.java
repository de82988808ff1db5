/*
 * Lets callers reach the one file behind an implementing object.
 */
package app.core;

import java.io.File;

/** Something backed by a file. */
public interface FileSource {
    File getFile();
}

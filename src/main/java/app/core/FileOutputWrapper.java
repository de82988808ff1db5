/*
 * Wraps a FileOutputStream in a delegating stream and keeps an associated File, which it exposes
 * through FileSource.getFile.
 */
package app.core;

import java.io.File;
import java.io.FileOutputStream;

public final class FileOutputWrapper extends DelegatingOutputStream implements FileSource {
   public final File file;
   public final FileOutputStream outputStream;

   public FileOutputWrapper(final FileOutputStream outputStream, final File file) {
      super(outputStream);
      this.outputStream = outputStream;
      this.file = file;
   }

   @Override
   public final File getFile() {
      return this.file;
   }
}

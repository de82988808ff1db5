/*
 * Wraps a buffered stream and counts every byte returned by both read methods, throwing
 * LimitExceededException once the running total passes 25 MiB (26,214,400 bytes).
 */
package app.core;

import dralalio.launcher.util.io.LimitedInputStream$LimitExceededException;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class SizeLimitedInputStream extends FilterInputStream {
    // Class fields
    public long bytesRead;


    // Constructors
   public SizeLimitedInputStream(BufferedInputStream inputStream) {
      super(inputStream);
   }


    // Public methods
   @Override
   public final int read() throws IOException {
      int output = super.read();
      
      if (output != -1) {
         this.bytesRead++;
         
         if (this.bytesRead > 25 * 1024 * 1024) {  //Check for maximum size.
            throw new LimitedInputStream$LimitExceededException();
         }
      }

      return output;
   }

   @Override
   public final int read(byte[] output, int offset, int length) throws IOException {
      int bytesRead = super.read(output, offset, length);
      
      // Only positive counts are added, so -1 and 0 leave the total unchanged. For example,
      // 26,214,000 bytes read so far plus 500 more gives 26,214,500, which exceeds the limit and
      // throws after the bytes are already in the buffer.
      if (bytesRead > 0) {
         this.bytesRead += bytesRead;
      
         if (this.bytesRead > 25 * 1024 * 1024) {  //Check for maximum size.
            throw new LimitedInputStream$LimitExceededException();
		   }
      }

      return bytesRead;
	}
}

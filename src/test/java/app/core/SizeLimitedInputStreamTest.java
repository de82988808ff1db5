/*
 * Checks that SizeLimitedInputStream passes exactly 25 MiB, counts them in bytesRead, and throws
 * LimitExceededException on the next byte.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import dralalio.launcher.util.io.LimitedInputStream$LimitExceededException;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;

public class SizeLimitedInputStreamTest {

    @Test
    public void bytesPassUpToTheLimitAndTheNextOneThrows() throws IOException {
        int limit = 25 * 1024 * 1024;
        SizeLimitedInputStream in = new SizeLimitedInputStream(
                new BufferedInputStream(new ByteArrayInputStream(new byte[limit + 1])));
        // Reads in chunks of at most 1 MiB, trimmed so the loop never asks past the limit: 25
        // reads of 1,048,576 bytes reach 26,214,400.
        byte[] buffer = new byte[1 << 20];
        long total = 0;
        while (total < limit) {
            total += in.read(buffer, 0, (int) Math.min(buffer.length, limit - total));
        }
        assertEquals(limit, in.bytesRead);
        // The source still holds one more byte, so the exception comes from the limit and not from
        // end of stream.
        try {
            in.read();
            fail("expected the limit exception");
        } catch (LimitedInputStream$LimitExceededException expected) {
        }
    }
}

package com.peltelin.driver.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;

/**
 * I/O流处理的相关工具类.
 */
public abstract class IoUtils {

    /**
     * Abstract with a private constructor, so it can be neither instantiated nor subclassed from
     * outside this class.
     */
    private IoUtils() {
    }

    /**
     * Returns the contents of {@code in} as a byte array, closing it once exhausted.
     */
    public static byte[] readBytesAndClose(InputStream in) throws IOException {
        try {
            return readBytes(in);
        } finally {
            // Closes even when reading throws. An IOException from close replaces the read's
            // exception.
            in.close();
        }
    }

    /**
     * Returns the remaining contents of {@code in} as a byte array. Does not close {@code in}.
     */
    public static byte[] readBytes(InputStream in) throws IOException {
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (true) {
            int count = in.read(buffer);
            if (count == -1) {
                break;
            }
            // Only the bytes actually read are copied, since a short read leaves stale data at the
            // end of the buffer.
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }

    /**
     * Returns the remaining contents of {@code in} as a string. Does not close {@code in}.
     */
    public static String readText(Reader in) throws IOException {
        char[] buffer = new char[1024];
        StringWriter out = new StringWriter();
        while (true) {
            int count = in.read(buffer);
            if (count == -1) {
                break;
            }
            out.write(buffer, 0, count);
        }
        return out.toString();
    }

    /**
     * Returns the contents of {@code in} as a string, closing it once exhausted.
     */
    public static String readTextAndClose(Reader in) throws IOException {
        try {
            return readText(in);
        } finally {
            in.close();
        }
    }

    /**
     * Reads any remaining content from the supplied stream. Does not close the stream.
     */
    public static void drain(InputStream in) throws IOException {
        do {
            // skip may stop early or return 0 before the end. The single-byte read confirms the
            // end and discards any byte it gets.
            in.skip(Long.MAX_VALUE);
        } while (in.read() != -1);
    }

    /**
     * Returns the number of bytes written to {@code out} while copying all bytes from {@code in}. Does
     * not close the streams or flush any buffers.
     */
    public static int copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int total = 0;
        while (true) {
            int count = in.read(buffer);
            if (count == -1) {
                break;
            }
            // The total is an int, so copies longer than Integer.MAX_VALUE bytes wrap the returned
            // count. The data itself is still written.
            total += count;
            out.write(buffer, 0, count);
        }
        return total;
    }

    /**
     * Closes {@code closeable} quietly, ignoring any checked exceptions. Does nothing
     * if {@code closeable} is null.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // Only IOException is swallowed. Runtime exceptions from close still propagate.
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}

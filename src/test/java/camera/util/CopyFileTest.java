/*
 * Checks how CameraUtils.copyFile handles failures from the block it runs. Only an IOException is
 * wrapped, into a StorageException that keeps it as the cause and names the file's absolute path.
 * Other exceptions, including an existing StorageException, pass through as the same instance,
 * while a normal result is returned as is.
 */
package camera.util;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;

import org.junit.Test;

import datastore.StorageException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** CameraUtils.copyFile turns an IOException into a storage error naming the file. */
public class CopyFileTest {
    /**
     * The block either returns a fixed value or throws the given throwable unchecked, which lets a
     * checked IOException escape a Kotlin function type. It is called here with a null
     * continuation.
     */
    private static Object copy(File file, Throwable failure) {
        Function1<Continuation<? super Object>, Object> block = continuation -> {
            if (failure != null) {
                sneaky(failure);
            }
            return "copied";
        };
        return CameraUtils.Companion.copyFile(file, block, null);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable t) throws T {
        throw (T) t;
    }

    @Test
    public void wrapsIoErrorsOnly() {
        File file = new File("missing-dir", "prefs.preferences_pb");
        assertEquals("copied", copy(file, null));

        IOException io = new IOException("disk full");
        try {
            copy(file, io);
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof StorageException);
            assertSame(io, e.getCause());
            assertTrue(e.getMessage().contains(file.getAbsolutePath()));
            assertTrue(e.getMessage().endsWith("disk full"));
        }

        // An existing StorageException and an unrelated runtime exception must both come out as
        // the very same object.
        StorageException already = new StorageException("named", null);
        IllegalStateException other = new IllegalStateException("bug");
        for (Exception thrown : new Exception[] {already, other}) {
            try {
                copy(file, thrown);
                fail();
            } catch (Exception e) {
                assertSame(thrown, e);
            }
        }
    }
}

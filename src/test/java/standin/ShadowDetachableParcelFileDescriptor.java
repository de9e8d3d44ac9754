package standin;

import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

/**
 * Host stand-in (registered in robolectric.properties for the tests and .ci/start): the JVM lacks
 * libcore's FileDescriptor owner ids that ParcelFileDescriptor.detachFd goes through. Detaching
 * hands the raw descriptor over and leaves the Java side closed, holding none, so nothing here
 * closes it (needs --add-opens java.base/java.io).
 */
@Implements(ParcelFileDescriptor.class)
public class ShadowDetachableParcelFileDescriptor extends ShadowParcelFileDescriptor {
    @Implementation
    protected int detachFd() throws IOException, ReflectiveOperationException {
        FileDescriptor descriptor = getFileDescriptor();
        Field fd = FileDescriptor.class.getDeclaredField("fd");
        fd.setAccessible(true);
        Method unregisterCleanup = FileDescriptor.class.getDeclaredMethod("unregisterCleanup");
        unregisterCleanup.setAccessible(true);
        int raw;
        synchronized (descriptor) {
            raw = fd.getInt(descriptor);
            unregisterCleanup.invoke(descriptor);
            fd.setInt(descriptor, -1);
        }
        // Closing now closes no descriptor; it marks the ParcelFileDescriptor closed, as detaching does.
        close();
        return raw;
    }
}

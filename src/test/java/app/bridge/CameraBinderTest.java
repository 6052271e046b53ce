/*
 * Exercises CameraBinder over a registry holding two cameras, "0" (front) and "1" (back). It
 * covers binding to a lifecycle owner, unbinding everything, and caching camera info per camera.
 * provider() fills the registry and attaches the context, so each test calls it before anything
 * else. The cache test also shows that removing a camera from another thread purges its entry once
 * the main looper runs.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The camera provider role of CameraBinder: bind use cases, unbind all, camera info cache; its purge. */
@RunWith(RobolectricTestRunner.class)
public class CameraBinderTest {
    private final r.j_2 front = new r.j_2("0");
    private final r.j_2 back = new r.j_2("1");
    private final g0.y_2 cameraX = new g0.y_2();

    private CameraBinder provider() {
        cameraX.a_3.cameras.addAll(Arrays.asList(front, back));
        CameraBinder binder = new CameraBinder();
        binder.setRegistry(new c1.g_2());
        binder.attachContext(cameraX, RuntimeEnvironment.getApplication());
        return binder;
    }

    @Test
    public void bindThenUnbindAllDetachesTheUseCases() {
        CameraBinder binder = provider();
        // Each lambda expression makes a distinct owner; the second bind reuses this instance.
        androidx.lifecycle.t_2 owner = () -> null;
        g0.f2_2 preview = new g0.f2_2();
        c1.b_2 camera = CameraBinder.bindToLifecycle(binder, owner, new g0.u_2("1"), new f3.a_2(Collections.singletonList(preview)));
        assertSame(back, camera.k.i);
        assertTrue(camera.t(preview));
        g0.f2_2 capture = new g0.f2_2();
        // Rebinding with the same owner and id "1" returns the same camera object rather than a
        // new one.
        assertSame(camera, CameraBinder.bindToLifecycle(binder, owner, new g0.u_2("1"), new f3.a_2(Collections.singletonList(capture))));

        // preview is already bound to the first owner, so binding it for a different owner and id
        // "0" must throw IllegalStateException.
        try {
            CameraBinder.bindToLifecycle(binder, () -> null, new g0.u_2("0"), new f3.a_2(Collections.singletonList(preview)));
            fail();
        } catch (IllegalStateException expected) {
        }

        // After unbindAll, neither preview nor capture is attached to the camera.
        binder.unbindAll();
        assertFalse(camera.t(preview));
        assertFalse(camera.t(capture));
    }

    @Test
    public void cameraInfoIsCachedPerCamera() throws InterruptedException {
        CameraBinder binder = provider();
        m0.b_2 info = binder.getCameraInfo(new g0.u_2("0"));
        assertEquals("0", info.j());
        assertSame(info, binder.getCameraInfo(new g0.u_2("0")));
        assertNotSame(info, binder.getCameraInfo(new g0.u_2("1")));
        // There is one entry per distinct id: the two "0" lookups share an entry, and "1" adds the
        // second.
        assertEquals(2, ((HashMap<?, ?>) binder.cache).size());

        // The removal runs off the main thread. Idling the main looper before checking lets the
        // purge finish, leaving only the "1" entry.
        Thread background = new Thread(() -> cameraX.a_3.remove(front));
        background.start();
        background.join();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("1", ((imaging.CameraKey) ((HashMap<?, ?>) binder.cache).keySet().iterator().next()).id);
        assertEquals(1, ((HashMap<?, ?>) binder.cache).size());

        // Registering a factory under identifier, and adding an object whose a() returns it, makes
        // the lookup for "1" differ from the plain one.
        Object identifier = new Object();
        m0.e1_2.b.put(identifier, (m0.v_2) context -> new m0.w_2("extended"));
        g0.u_2 extended = new g0.u_2("1");
        extended.a.add(new g0.s_2() {
            @Override
            public Object a() {
                return identifier;
            }
        });
        assertNotSame(binder.getCameraInfo(new g0.u_2("1")), binder.getCameraInfo(extended));
    }
}

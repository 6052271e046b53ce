/*
 * Tests camera list refresh and reactions to camera events. refresh() runs body 10 of
 * TaskSuspendLambda and records what the callback receives, covering both a working camera manager
 * and a null one. CameraStateHandler is tested in two roles: role 0 completes availability waiters
 * for one camera id, and role 1 applies device open, closing and closed events to a controller and
 * a connection. Every emit blocks until the handler finishes, so assertions can follow at once.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import core.CameraIdentifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** Camera list refresh (TaskSuspendLambda 10), availability and device-state reaction (CameraStateHandler). */
@RunWith(RobolectricTestRunner.class)
public class CameraListAndStateTest {
    /**
     * CoroutineScope has a single member, so a lambda returning the empty context serves as a
     * scope when bodies are invoked directly.
     */
    private static final kotlinx.coroutines.CoroutineScope SCOPE = () -> EmptyCoroutineContext.INSTANCE;

    /**
     * Runs body 10 to completion under runBlocking and returns every callback argument in order,
     * whether a list or an exception.
     */
    private static List<Object> refresh(pipe.CameraPresenter presenter) throws Exception {
        List<Object> calls = new ArrayList<>();
        callbacks.CameraListCallback callback = new callbacks.CameraListCallback() {
            public void onSuccess(List cameras) {
                calls.add(cameras);
            }

            public void onError(Exception error) {
                calls.add(error);
            }
        };
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new TaskSuspendLambda(presenter, callback, null, 10).invoke(SCOPE, cont));
        return calls;
    }

    @Test
    public void refreshPublishesTheCameraListOrTheError() throws Exception {
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // The blank id " " sits between two valid ids; the expected ids show it is dropped while
        // the order is kept.
        for (String id : new String[] {"0", " ", "1"}) {
            shadowOf(manager).addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics());
        }
        pipe.CameraPresenter presenter = new pipe.CameraPresenter(manager);
        List<Object> calls = refresh(presenter);
        // There is exactly one callback, and it receives the presenter's own cameras list.
        assertEquals(1, calls.size());
        assertSame(presenter.cameras, calls.get(0));
        List<String> ids = new ArrayList<>();
        for (Object camera : presenter.cameras) {
            ids.add(((CameraIdentifier) camera).id);
        }
        assertEquals(Arrays.asList("0", "1"), ids);
        assertNull(presenter.error);

        // A null manager makes the refresh fail: the error goes to onError once, is kept in error,
        // and cameras stays null.
        pipe.CameraPresenter broken = new pipe.CameraPresenter(null);
        calls = refresh(broken);
        assertEquals(1, calls.size());
        assertSame(broken.error, calls.get(0));
        assertNull(broken.cameras);
    }

    /**
     * Feeds one value through handler.emit and blocks until it finishes.
     */
    private static void emit(CameraStateHandler handler, Object value) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> handler.emit(value, cont));
    }

    @Test
    public void availabilityWakesTheWaitersOfThatCameraOnly() throws Exception {
        CameraAvailabilityWaiters waiters = new CameraAvailabilityWaiters();
        CompletableDeferred<Object> waiter = CompletableDeferredKt.CompletableDeferred(null);
        waiters.waiters.add(waiter);
        // Role 0 watches camera "1": a value for "2" leaves the waiter open, and one for "1"
        // completes it.
        CameraStateHandler handler = new CameraStateHandler(0, "1", waiters);
        emit(handler, new z.o_2("2"));
        assertFalse(waiter.isCompleted());
        emit(handler, new z.o_2("1"));
        assertTrue(waiter.isCompleted());
    }

    @Test
    public void deviceStateEventsDriveTheControllerAndConnection() throws Exception {
        CameraDeviceController camera = new CameraDeviceController(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        Ref.ObjectRef<CameraDeviceController> ref = new Ref.ObjectRef<>();
        ref.element = camera;
        CameraConnection connection = new CameraConnection();
        CompletableDeferred<Object> waiter = CompletableDeferredKt.CompletableDeferred(null);
        connection.waiters.waiters.add(waiter);
        // Role 1 updates the controller held in ref and the given connection.
        CameraStateHandler handler = new CameraStateHandler(1, ref, connection);

        Object device = new Object();
        emit(handler, new CameraDeviceOpened(device));
        assertSame(device, camera.device);
        assertEquals(CameraDeviceControllerState.STARTED, camera.state);

        // Once closing is seen, device is cleared, and a later open is ignored, so device stays
        // null.
        emit(handler, new CameraDeviceClosing());
        assertNull(camera.device);
        emit(handler, new CameraDeviceOpened(device));
        assertNull(camera.device);

        // A close carrying 6 sets state k, keeps 6 as the error and completes the waiters. A later
        // close without an error leaves state k in place.
        emit(handler, new CameraDeviceClosed(new z.i_2(6)));
        assertEquals(z.g_2.k, connection.state);
        assertEquals(6, connection.error.a);
        assertTrue(waiter.isCompleted());
        emit(handler, new CameraDeviceClosed(null));
        assertEquals(z.g_2.k, connection.state);

        // On fresh connections, a close carrying 4 gives state l and a close with null gives n, so
        // the state follows the close's argument.
        CameraConnection[] outcomes = {new CameraConnection(), new CameraConnection()};
        emit(new CameraStateHandler(1, ref, outcomes[0]), new CameraDeviceClosed(new z.i_2(4)));
        emit(new CameraStateHandler(1, ref, outcomes[1]), new CameraDeviceClosed(null));
        assertEquals(z.g_2.l, outcomes[0].state);
        assertEquals(z.g_2.n, outcomes[1].state);
    }
}

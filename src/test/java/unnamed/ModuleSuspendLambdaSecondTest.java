package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.devsupport.inspector.FrameTimingsObserver;
import com.google.api.services.androidpublisher.PublisherApiServer;
import com.sun.net.httpserver.HttpServer;

import expo.modules.fetch.NativeResponse;
import expo.modules.filesystem.*;
import expo.modules.filesystem.legacy.DownloadOptionsLegacy;
import expo.modules.haptics.HapticsModule;
import expo.modules.image.ExpoImageViewWrapper;
import expo.modules.image.records.ImageErrorEvent;
import expo.modules.location.records.*;
import expo.modules.video.player.VideoPlayer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;

@RunWith(RobolectricTestRunner.class)
public class ModuleSuspendLambdaSecondTest {
    private static CoroutineScope scope() {
        return new CoroutineScope(new ScopeContext(new JobHandle()));
    }

    private static Object run(Object receiver, Object argument, int kind) {
        return new ModuleSuspendLambda(receiver, argument, null, kind).invoke(scope(), null);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static Throwable thrown(Runnable body) {
        try {
            body.run();
        } catch (Throwable e) {
            return e;
        }
        throw new AssertionError();
    }

    private static boolean isOpen(File file) throws Exception {
        for (File descriptor : new File("/proc/self/fd").listFiles()) {
            if (descriptor.getCanonicalPath().equals(file.getCanonicalPath())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void downloadAppendsAndResolves() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/f", exchange -> {
            exchange.getResponseHeaders().add("X-Kind", "text");
            exchange.sendResponseHeaders(200, 5);
            exchange.getResponseBody().write("hello".getBytes());
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/f";
        File file = File.createTempFile("download", null);
        Files.write(file.toPath(), "old-".getBytes());
        PromiseHolder promise = new PromiseHolder();
        DownloadTask task = new DownloadTask(new DownloadOptionsLegacy(true), new RequestOptions(url), file, true, promise);
        assertNull(run(task, new DownloadResultBuilder(), 15));
        Bundle result = (Bundle) promise.value;
        assertEquals("old-hello", Files.readString(file.toPath()));
        assertEquals(200, result.getInt("status"));
        assertEquals("text", result.getBundle("headers").getString("X-kind"));
        assertEquals("14b5bf206087803c8a7d1da6ba5a3968", result.getString("md5"));
        assertFalse(isOpen(file));
        server.stop(0);
    }

    @Test
    public void filesTracksEventsAndSinks() throws Exception {
        File file = File.createTempFile("files", null);
        run(new FileSystemFile(file), "text", 16);
        run(new FileSystemFileHandle(file), "TE".getBytes(), 17);
        assertEquals("TExt", Files.readString(file.toPath()));

        VideoPlayer player = new VideoPlayer(null);
        VideoTrackEvent listener = new VideoTrackEvent() { };
        run(player, listener, 18);
        assertTrue(player.player.listeners.contains(listener));

        List<Object> seen = new ArrayList<>();
        ConsumerEvent event = new ConsumerEvent();
        new ModuleSuspendLambda(null, (Function1) seen::add, null, 24).invoke(event, null);
        run(new ExpoImageViewWrapper(new ViewEvent(seen::add)), "broken", 20);
        assertSame(event, seen.get(0));
        assertEquals("broken", ((ImageErrorEvent) seen.get(1)).error);

        NativeResponse response = new NativeResponse();
        FetchResponseHandler sink = new FetchResponseHandler() { }, other = new FetchResponseHandler() { };
        response.sinks.addAll(List.of(sink, other, sink));
        run(response, sink, 28);
        assertEquals(List.of(other), response.sinks);
    }

    @Test
    public void frameTimingAndHaptics() {
        FrameTimingsObserver observer = new FrameTimingsObserver();
        Bitmap first = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bitmap pending = first.copy(Bitmap.Config.ARGB_8888, false);
        observer.encodingInProgress.set(true);
        observer.lastFrameBuffer.set(new FrameTimingRecord(2, 7, 30, 40, 50, pending));
        run(observer, new FrameTimingRecord(1, 7, 10, 20, 25, first), 19);
        assertEquals(2, observer.emittedFrames.get(1)[0]);
        assertTrue(((byte[]) observer.emittedFrames.get(0)[4]).length > 0);
        assertTrue(first.isRecycled() && pending.isRecycled() && !observer.encodingInProgress.get());
        assertNull(observer.lastFrameBuffer.get());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HapticsModule module = new HapticsModule(activity, activity);
        run(module, HapticPattern.CONFIRM, 21);
        assertEquals(HapticFeedbackConstants.CONFIRM, shadowOf((View) activity.findViewById(android.R.id.content)).lastHapticFeedbackPerformed());
        run(module, new VibrationRecord(new long[] {0, 100, 50, 200}, new int[] {0, 255, 0, 128}, null), 22);
        assertTrue(shadowOf((Vibrator) activity.getSystemService(Activity.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void blockingCallAndLifecycleScopeCancelled() {
        CoroutineScope scope = scope();
        assertEquals("done", new ModuleSuspendLambda(null, (BlockingCall) () -> "done", null, 23).invoke(scope, null));
        CountDownLatch started = new CountDownLatch(1);
        BlockingCall sleeper = () -> {
            try {
                started.countDown();
                Thread.sleep(60000);
                return "slept";
            } catch (InterruptedException e) {
                throw rethrow(e);
            }
        };
        new Thread(() -> {
            try {
                started.await();
            } catch (InterruptedException e) {
            }
            JobSupportUtils.cancel(scope.getCoroutineContext(), null);
        }).start();
        // The second run starts on an already cancelled job.
        for (int i = 0; i < 2; i++) {
            Throwable e = thrown(() -> new ModuleSuspendLambda(null, sleeper, null, 23).invoke(scope, null));
            assertTrue(e instanceof CancellationException && e.getCause() instanceof InterruptedException);
            assertFalse(Thread.currentThread().isInterrupted());
        }

        CoroutineScope bound = scope();
        LifecycleRegistry lifecycle = new LifecycleRegistry();
        LifecycleObserverTask task = new LifecycleObserverTask(lifecycle, bound.coroutineContext);
        new ModuleSuspendLambda(null, task, null, 25).invoke(bound, null);
        assertTrue(lifecycle.observers.contains(task) && !bound.coroutineContext.job.cancelled);
        lifecycle.handleEvent(LifecycleEvent.ON_DESTROY, LifecycleState.DESTROYED);
        assertTrue(lifecycle.observers.isEmpty() && bound.coroutineContext.job.cancelled);
        CoroutineScope late = scope();
        new ModuleSuspendLambda(null, task, null, 25).invoke(late, null);
        assertTrue(lifecycle.observers.isEmpty() && late.coroutineContext.job.cancelled);
    }

    // ShadowGeocoder keeps addresses per Geocoder and lacks the synchronous getFromLocationName.
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        static List<Address> addresses;

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            return addresses;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return addresses;
        }
    }

    @Test
    @Config(shadows = HostGeocoder.class)
    public void geocodes() {
        Address address = new Address(Locale.GERMANY);
        address.setLatitude(52.5);
        address.setLongitude(13.4);
        address.setLocality("Berlin");
        HostGeocoder.addresses = List.of(address);
        GeocoderModule module = new GeocoderModule(null, new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        assertEquals(13.4, ((List<GeocodeResponse>) run(module, "Berlin", 26)).get(0).longitude, 0);
        assertEquals("Berlin", ((List<ReverseGeocodeResponse>) run(module, new Location("test"), 27)).get(0).city);
    }

    @Test
    public void purchaseValidOnlyWhenPaid() throws Exception {
        PublisherApiServer api = new PublisherApiServer();
        Function1 connect = url -> api.open((String) url);
        PurchaseVerifier verifier = new PurchaseVerifier(new PurchaseOptions("de.app", "pro", "token", "access", null));
        assertSame(PurchaseVerificationException.INSTANCE, thrown(() -> run(verifier, connect, 29)));
        api.setPaid("token");
        PurchaseResult result = (PurchaseResult) run(verifier, connect, 29);
        assertTrue(result.isValid && result.purchaseState == 0 && result.productId.equals("pro"));
        api.stop();
        assertSame(NetworkException.INSTANCE, thrown(() -> run(verifier, connect, 29)));
    }
}

/*
 * Runs ModuleSuspendLambda, built with a receiver, an argument and an integer kind, against
 * framework pieces under Robolectric: a registered calendar content provider, local JDK HTTP
 * servers, temporary files, players, the vibrator and a geocoder shadow. Most calls go through
 * run, which invokes the lambda with the shared coroutine scope. A few kinds are invoked with an
 * event or record in place of the scope, and some calls use the shorter constructors. Helpers turn
 * a thrown throwable into a value and let a blocking lambda throw a checked exception, and a
 * provider registered by a test is shut down after it.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Attendees;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.android.providers.calendar.CalendarProvider;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.devsupport.inspector.FrameTimingsObserver;
import com.google.api.services.androidpublisher.PublisherApiServer;
import com.sun.net.httpserver.HttpServer;

import expo.modules.audio.BaseAudioPlayer;
import expo.modules.calendar.domain.calendar.records.CalendarEntity;
import expo.modules.calendar.domain.event.records.EventEntity;
import expo.modules.calendar.domain.event.records.input.RemoveEventInput;
import expo.modules.fetch.NativeResponse;
import expo.modules.filesystem.*;
import expo.modules.filesystem.legacy.DownloadOptionsLegacy;
import expo.modules.haptics.HapticsModule;
import expo.modules.image.ExpoImageViewWrapper;
import expo.modules.image.Image;
import expo.modules.image.records.ImageErrorEvent;
import expo.modules.kotlin.types.Either;
import expo.modules.location.records.*;
import expo.modules.video.enums.AudioMixingMode;
import expo.modules.video.player.VideoPlayer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;

import javax.imageio.ImageIO;

import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;

@RunWith(RobolectricTestRunner.class)
public class ModuleSuspendLambdaTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own job-backed scope for
     * its run calls.
     */
    private final CoroutineScope scope = newScope();
    private final Context app = RuntimeEnvironment.getApplication();
    private CalendarProvider provider;

    /**
     * The third constructor argument is null in every run call; the result is whatever invoke
     * returns for the kind.
     */
    private Object run(Object receiver, Object argument, int kind) {
        return new ModuleSuspendLambda(receiver, argument, null, kind).invoke(this.scope, null);
    }

    /**
     * Takes alternating column names and values and stores every value as a string, so numeric
     * columns such as the calendar colour 7 are written as text.
     */
    private static ContentValues values(Object... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        return values;
    }

    private ContentResolver calendarProvider() {
        // Registers CalendarProvider under the calendar authority so that the application's
        // resolver reaches it, and keeps it so closeProvider can shut it down.
        this.provider = Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        return this.app.getContentResolver();
    }

    @After
    public void closeProvider() {
        if (this.provider != null) {
            this.provider.shutdown();
        }
    }

    @Test
    public void calendarsAreReadAndDeleted() {
        ContentResolver resolver = calendarProvider();
        Uri uri = resolver.insert(Calendars.CONTENT_URI, values(Calendars.NAME, "work", Calendars.CALENDAR_DISPLAY_NAME, "Work", Calendars.CALENDAR_COLOR, 7));
        CalendarModuleHelper helper = new CalendarModuleHelper(this.app);
        String id = String.valueOf(ContentUris.parseId(uri));
        // For kind 8 the calendar id string is the receiver and the helper is the argument. Kind 7
        // swaps these roles, deletes by uri and returns one affected row, after which the read
        // gives null.
        CalendarEntity calendar = (CalendarEntity) run(id, helper, 8);
        assertEquals("Work", calendar.title);
        assertEquals(7, calendar.color);
        assertEquals(1, run(helper, uri, 7));
        assertNull(run(id, helper, 8));
    }

    @Test
    public void attendeesAreAddedListedAndDeleted() {
        ContentResolver resolver = calendarProvider();
        AttendeeModule module = new AttendeeModule(this.app);
        // The three-argument constructor, given a resolver and values, inserts an attendee and
        // returns its uri. The second attendee belongs to event 5, so listing event 4 must leave
        // it out.
        Uri uri = (Uri) new ModuleSuspendLambda(resolver, values(Attendees.EVENT_ID, 4, Attendees.ATTENDEE_NAME, "Ann"), null).invoke(this.scope, null);
        resolver.insert(Attendees.CONTENT_URI, values(Attendees.EVENT_ID, 5, Attendees.ATTENDEE_NAME, "Bob"));
        List attendees = (List) run(module, "4", 1);
        assertEquals(1, attendees.size());
        assertEquals("Ann", ((Bundle) attendees.get(0)).getString(Attendees.ATTENDEE_NAME));
        // Kind 0 deletes by uri and reports one row, after which kind 1 finds no attendees for
        // event 4.
        assertEquals(1, run(module, uri, 0));
        assertTrue(((List) run(module, "4", 1)).isEmpty());
    }

    @Test
    public void eventsAreReadAndRemoved() {
        ContentResolver resolver = calendarProvider();
        EventModuleHelper helper = new EventModuleHelper(this.app);
        Uri uri = resolver.insert(Events.CONTENT_URI, values(Events.CALENDAR_ID, 1, Events.TITLE, "Standup", Events.DTSTART, 1000, Events.DTEND, 2000));
        String id = String.valueOf(ContentUris.parseId(uri));
        resolver.insert(Attendees.CONTENT_URI, values(Attendees.EVENT_ID, id, Attendees.ATTENDEE_NAME, "Ann"));
        // Kind 10 returns the event with its end time and the one attendee row linked to it by
        // event id.
        EventEntity event = (EventEntity) run(id, helper, 10);
        assertEquals("Standup", event.title);
        assertEquals(2000, event.endDate);
        assertEquals(1, event.attendees.size());

        // One instance: an exception row cancels it and the series stays.
        assertEquals(true, run(new RemoveEventInput(id, new Either<>("1970-01-01T00:00:01.000Z")), helper, 11));
        Cursor exception = resolver.query(Events.CONTENT_URI, new String[] {Events.ORIGINAL_INSTANCE_TIME, Events.STATUS}, Events.ORIGINAL_ID + "=?", new String[] {id}, null);
        assertTrue(exception.moveToFirst());
        assertEquals(1000, exception.getLong(0));
        assertEquals(Events.STATUS_CANCELED, exception.getInt(1));
        exception.close();
        assertNotNull(run(id, helper, 10));

        // Without an instance the whole event is removed; a second removal finds nothing and
        // returns false.
        assertEquals(true, run(new RemoveEventInput(id, null), helper, 11));
        assertNull(run(id, helper, 10));
        assertEquals(false, run(new RemoveEventInput(id, null), helper, 11));

        // Rows marked deleted are not read.
        Uri deleted = resolver.insert(Events.CONTENT_URI, values(Events.TITLE, "Old", Events.DELETED, 1));
        assertNull(run(String.valueOf(ContentUris.parseId(deleted)), helper, 10));
    }

    @Test
    public void audioSourceAndMixingModeReachThePlayers() {
        PlayerCore core = new PlayerCore();
        AudioSourceRecord source = new AudioSourceRecord("file:///a.mp3");
        // Kind 3 hands the source record to the player core as the same object.
        run(new BaseAudioPlayer(core), source, 3);
        assertSame(source, core.mediaSource);

        AppContext appContext = new AppContext(this.scope, null);
        AudioMixingManager manager = new AudioMixingManager(appContext, appContext);
        VideoPlayer player = new VideoPlayer(appContext);
        // The cleared weak reference must be skipped. The live player reports playing under
        // MIX_WITH_OTHERS and not under DO_NOT_MIX.
        manager.players.add(new WeakReference<>(null));
        manager.players.add(new WeakReference<>(player));
        run(manager, AudioMixingMode.MIX_WITH_OTHERS, 4);
        assertTrue(player.player.playing);
        run(manager, AudioMixingMode.DO_NOT_MIX, 4);
        assertFalse(player.player.playing);
    }

    @Test
    public void recordIndexTestHoldsOnlyForTaggedRecords() {
        ComparableRecord bound = new ComparableRecord(2);
        // The record is passed to invoke in place of a scope; the result is true only for a
        // TaggedRecord whose index equals the bound record's 2.
        assertEquals(true, new ModuleSuspendLambda(bound, null, 9).invoke(new TaggedRecord(2), null));
        assertEquals(false, new ModuleSuspendLambda(bound, null, 9).invoke(new TaggedRecord(3), null));
        assertEquals(false, new ModuleSuspendLambda(bound, null, 9).invoke(new ComparableRecord(1), null));
    }

    @Test
    public void imageCacheForgetsKeysAndNotifies() {
        ImageCacheManager manager = new ImageCacheManager();
        manager.pendingRequests.put("a", new Object());
        manager.completedRequests.add("a");
        int[] notified = {0};
        manager.listeners.add(() -> notified[0]++);
        // Kind 5 removes key a from both the pending and the completed collections and calls each
        // listener once.
        run(manager, "a", 5);
        assertTrue(manager.pendingRequests.isEmpty() && manager.completedRequests.isEmpty());
        assertEquals(1, notified[0]);
    }

    @Test
    public void imagesAreDownloadedCachedAndLoaded() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_ARGB), "png", png);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The server answers any path ending in .png with the PNG bytes, and any other path with
        // 404 and a length of -1, which means no body. Binding port 0 picks a free port, read back
        // through getAddress.
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().endsWith(".png");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
            exchange.getResponseBody().write(found ? png.toByteArray() : new byte[0]);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            ReactApplicationContext context = new ReactApplicationContext(this.app);
            // Before any download, kind 12 finds nothing. Kind 6 stores the fetched bytes in
            // ImageCacheStore.cache under the URL, after which kind 12 builds an Image from them.
            assertNull(run(context, base + "/a.png", 12));
            run(base + "/a.png", new DownloadSource(), 6);
            assertArrayEquals(png.toByteArray(), ImageCacheStore.cache.get(base + "/a.png"));
            Image image = (Image) run(context, base + "/a.png", 12);
            // Kind 14 passes the image's bitmap through the given function, here the identity,
            // which exposes the 3 by 2 size of the encoded PNG.
            Bitmap bitmap = (Bitmap) run((Function1) b -> b, image, 14);
            assertEquals(3, bitmap.getWidth());
            assertEquals(2, bitmap.getHeight());

            // Loading b.png with kind 13 also fills the cache, as the later kind 12 lookup shows,
            // while a 404 surfaces as ExecutionException.
            Drawable loaded = (Drawable) run(this.app, new ImageLoadRequest(base + "/b.png"), 13);
            assertEquals(3, loaded.getIntrinsicWidth());
            assertNotNull(run(context, base + "/b.png", 12));
            assertThrows(ExecutionException.class, () -> run(this.app, new ImageLoadRequest(base + "/missing"), 13));
        } finally {
            server.stop(0);
        }
    }

    private static CoroutineScope newScope() {
        return new CoroutineScope(new ScopeContext(new JobHandle()));
    }

    /**
     * The cast to T is erased, so a checked exception such as InterruptedException can leave a
     * lambda that cannot declare it. The RuntimeException return type lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns what the body threw, or fails with AssertionError when the body completes normally.
     */
    private static Throwable thrown(Runnable body) {
        try {
            body.run();
        } catch (Throwable e) {
            return e;
        }
        throw new AssertionError();
    }

    /**
     * Scans the process's open descriptors under /proc/self/fd, whose entries resolve to the files
     * they hold open, to tell whether the file is still open.
     */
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
        // The file already holds old-, and the expected old-hello shows that the download is
        // appended after it.
        Files.write(file.toPath(), "old-".getBytes());
        PromiseHolder promise = new PromiseHolder();
        DownloadTask task = new DownloadTask(new DownloadOptionsLegacy(true), new HttpCall(url), file, true, promise);
        // Kind 15 returns null and delivers the result bundle through the promise.
        assertNull(run(task, new DownloadResultBuilder(), 15));
        Bundle result = (Bundle) promise.value;
        assertEquals("old-hello", Files.readString(file.toPath()));
        assertEquals(200, result.getInt("status"));
        // The JDK server's Headers class normalises names to an initial capital followed by
        // lowercase, so X-Kind arrives as X-kind.
        assertEquals("text", result.getBundle("headers").getString("X-kind"));
        assertEquals("14b5bf206087803c8a7d1da6ba5a3968", result.getString("md5"));
        // After resolving, the task must have closed the file.
        assertFalse(isOpen(file));
        server.stop(0);
    }

    @Test
    public void filesTracksEventsAndSinks() throws Exception {
        File file = File.createTempFile("files", null);
        // The file handle writes from offset 0 over the existing text, so TE replaces te and the
        // file reads TExt.
        run(new FileSystemFile(file), "text", 16);
        run(new FileSystemFileHandle(file), "TE".getBytes(), 17);
        assertEquals("TExt", Files.readString(file.toPath()));

        VideoPlayer player = new VideoPlayer(null);
        VideoTrackEvent listener = new VideoTrackEvent() { };
        run(player, listener, 18);
        assertTrue(player.player.listeners.contains(listener));

        List<Object> seen = new ArrayList<>();
        ConsumerEvent event = new ConsumerEvent();
        // Kind 24 is invoked with the event itself and passes it to the function; kind 20 on the
        // image wrapper emits an ImageErrorEvent carrying the error string.
        new ModuleSuspendLambda(null, (Function1) seen::add, null, 24).invoke(event, null);
        run(new ExpoImageViewWrapper(new ViewEvent(seen::add)), "broken", 20);
        assertSame(event, seen.get(0));
        assertEquals("broken", ((ImageErrorEvent) seen.get(1)).error);

        NativeResponse response = new NativeResponse();
        FetchResponseHandler sink = new FetchResponseHandler() { }, other = new FetchResponseHandler() { };
        // The sink is listed twice; kind 28 removes both occurrences and keeps the other sink,
        // leaving only other.
        response.sinks.addAll(List.of(sink, other, sink));
        run(response, sink, 28);
        assertEquals(List.of(other), response.sinks);
    }

    @Test
    public void frameTimingAndHaptics() {
        FrameTimingsObserver observer = new FrameTimingsObserver();
        Bitmap first = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bitmap pending = first.copy(Bitmap.Config.ARGB_8888, false);
        // An encoding is marked in progress, with frame 2 waiting in the buffer, when frame 1
        // arrives. Both frames end up emitted, one with encoded image bytes in slot 4 and frame 2
        // second. Both bitmaps are recycled, and the observer is left with no encoding in progress
        // and an empty buffer.
        observer.encodingInProgress.set(true);
        observer.lastFrameBuffer.set(new FrameTimingRecord(2, 7, 30, 40, 50, pending));
        run(observer, new FrameTimingRecord(1, 7, 10, 20, 25, first), 19);
        assertEquals(2, observer.emittedFrames.get(1)[0]);
        assertTrue(((byte[]) observer.emittedFrames.get(0)[4]).length > 0);
        assertTrue(first.isRecycled() && pending.isRecycled() && !observer.encodingInProgress.get());
        assertNull(observer.lastFrameBuffer.get());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HapticsModule module = new HapticsModule(activity, activity);
        // Kind 21 performs the CONFIRM haptic on the activity's content view, and kind 22 starts a
        // vibration from the timings and amplitudes.
        run(module, HapticPattern.CONFIRM, 21);
        assertEquals(HapticFeedbackConstants.CONFIRM, shadowOf((View) activity.findViewById(android.R.id.content)).lastHapticFeedbackPerformed());
        run(module, new VibrationRecord(new long[] {0, 100, 50, 200}, new int[] {0, 255, 0, 128}, null), 22);
        assertTrue(shadowOf((Vibrator) activity.getSystemService(Activity.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void blockingCallAndLifecycleScopeCancelled() {
        CoroutineScope scope = newScope();
        // Kind 23 runs the blocking call and returns its value.
        assertEquals("done", new ModuleSuspendLambda(null, (BlockingCall) () -> "done", null, 23).invoke(scope, null));
        CountDownLatch started = new CountDownLatch(1);
        // The sleeper counts the latch down before a one-minute sleep, so the other thread cancels
        // the scope's job while it sleeps; cancellation has to interrupt the sleep rather than
        // wait for it to end.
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
            // Cancellation surfaces as a CancellationException caused by the InterruptedException,
            // and the interrupt flag must be cleared so the test thread carries on uninterrupted.
            assertTrue(e instanceof CancellationException && e.getCause() instanceof InterruptedException);
            assertFalse(Thread.currentThread().isInterrupted());
        }

        CoroutineScope bound = newScope();
        LifecycleRegistry lifecycle = new LifecycleRegistry();
        LifecycleObserverTask task = new LifecycleObserverTask(lifecycle, bound.coroutineContext);
        // Kind 25 registers the task on the lifecycle while the job stays active; ON_DESTROY
        // removes the observer and cancels the job.
        new ModuleSuspendLambda(null, task, null, 25).invoke(bound, null);
        assertTrue(lifecycle.observers.contains(task) && !bound.coroutineContext.job.cancelled);
        lifecycle.handleEvent(LifecycleEvent.ON_DESTROY, LifecycleState.DESTROYED);
        assertTrue(lifecycle.observers.isEmpty() && bound.coroutineContext.job.cancelled);
        CoroutineScope late = newScope();
        // On a lifecycle that is already destroyed, the task is not registered and the new scope's
        // job is cancelled at once.
        new ModuleSuspendLambda(null, task, null, 25).invoke(late, null);
        assertTrue(lifecycle.observers.isEmpty() && late.coroutineContext.job.cancelled);
    }

    // ShadowGeocoder keeps addresses per Geocoder and lacks the synchronous getFromLocationName.
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        /**
         * One static list answers both lookup directions and is set by the test before the module
         * runs.
         */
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
        // Kind 26 forward-geocodes to the address's coordinates, and kind 27 reverse-geocodes with
        // the locality returned as the city.
        assertEquals(13.4, ((List<GeocodeResponse>) run(module, "Berlin", 26)).get(0).longitude, 0);
        assertEquals("Berlin", ((List<ReverseGeocodeResponse>) run(module, new Location("test"), 27)).get(0).city);
    }

    @Test
    public void purchaseValidOnlyWhenPaid() throws Exception {
        PublisherApiServer api = new PublisherApiServer();
        // The connect function opens URLs on the local publisher API server.
        Function1 connect = url -> api.open((String) url);
        PurchaseVerifier verifier = new PurchaseVerifier(new PurchaseOptions("de.app", "pro", "token", "access", null));
        // An unpaid token makes kind 29 throw PurchaseVerificationException.INSTANCE. After
        // setPaid the result is valid, with purchase state 0 and product pro, and once the server
        // stops the failure becomes NetworkException.INSTANCE.
        assertSame(PurchaseVerificationException.INSTANCE, thrown(() -> run(verifier, connect, 29)));
        api.setPaid("token");
        PurchaseResult result = (PurchaseResult) run(verifier, connect, 29);
        assertTrue(result.isValid && result.purchaseState == 0 && result.productId.equals("pro"));
        api.stop();
        assertSame(NetworkException.INSTANCE, thrown(() -> run(verifier, connect, 29)));
    }
}

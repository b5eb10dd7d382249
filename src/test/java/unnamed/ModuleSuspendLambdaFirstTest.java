package unnamed;

import static org.junit.Assert.*;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Attendees;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;

import com.android.providers.calendar.CalendarProvider;
import com.facebook.react.bridge.ReactApplicationContext;
import com.sun.net.httpserver.HttpServer;

import expo.modules.audio.BaseAudioPlayer;
import expo.modules.calendar.domain.calendar.records.CalendarEntity;
import expo.modules.calendar.domain.event.records.EventEntity;
import expo.modules.calendar.domain.event.records.input.RemoveEventInput;
import expo.modules.image.Image;
import expo.modules.kotlin.types.Either;
import expo.modules.video.enums.AudioMixingMode;
import expo.modules.video.player.VideoPlayer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.imageio.ImageIO;

import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModuleSuspendLambdaFirstTest {
    private final CoroutineScope scope = new CoroutineScope(new ScopeContext(new JobHandle()));
    private final Context app = RuntimeEnvironment.getApplication();
    private CalendarProvider provider;

    private Object run(Object receiver, Object argument, int kind) {
        return new ModuleSuspendLambda(receiver, argument, null, kind).invoke(this.scope, null);
    }

    private static ContentValues values(Object... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        return values;
    }

    private ContentResolver calendarProvider() {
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
        Uri uri = (Uri) new ModuleSuspendLambda(resolver, values(Attendees.EVENT_ID, 4, Attendees.ATTENDEE_NAME, "Ann"), null).invoke(this.scope, null);
        resolver.insert(Attendees.CONTENT_URI, values(Attendees.EVENT_ID, 5, Attendees.ATTENDEE_NAME, "Bob"));
        List attendees = (List) run(module, "4", 1);
        assertEquals(1, attendees.size());
        assertEquals("Ann", ((Bundle) attendees.get(0)).getString(Attendees.ATTENDEE_NAME));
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
        run(new BaseAudioPlayer(core), source, 3);
        assertSame(source, core.mediaSource);

        AppContext appContext = new AppContext(this.scope, null);
        AudioMixingManager manager = new AudioMixingManager(appContext, appContext);
        VideoPlayer player = new VideoPlayer(appContext);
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
        run(manager, "a", 5);
        assertTrue(manager.pendingRequests.isEmpty() && manager.completedRequests.isEmpty());
        assertEquals(1, notified[0]);
    }

    @Test
    public void imagesAreDownloadedCachedAndLoaded() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_ARGB), "png", png);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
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
            assertNull(run(context, base + "/a.png", 12));
            run(base + "/a.png", new DownloadSource(), 6);
            assertArrayEquals(png.toByteArray(), ImageCacheStore.cache.get(base + "/a.png"));
            Image image = (Image) run(context, base + "/a.png", 12);
            Bitmap bitmap = (Bitmap) run((Function1) b -> b, image, 14);
            assertEquals(3, bitmap.getWidth());
            assertEquals(2, bitmap.getHeight());

            Drawable loaded = (Drawable) run(this.app, new ImageLoadRequest(base + "/b.png"), 13);
            assertEquals(3, loaded.getIntrinsicWidth());
            assertNotNull(run(context, base + "/b.png", 12));
            assertThrows(ExecutionException.class, () -> run(this.app, new ImageLoadRequest(base + "/missing"), 13));
        } finally {
            server.stop(0);
        }
    }
}

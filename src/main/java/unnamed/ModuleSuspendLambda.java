/*
 * Runs thirty small coroutine blocks from one class, chosen by the integer kind. The blocks cover
 * calendar attendee and event queries, inserts and deletes, audio and video player updates, image
 * cache reads and loads through Glide, file downloads, haptics, geocoding, fetch sink removal,
 * frame timing emission and a Google Play purchase check over HTTP. Each instance captures a
 * receiver and an argument. create copies them into a fresh instance bound to a new continuation,
 * and invoke calls create and then invokeSuspend with Unit, so each run starts on a new object.
 * invokeSuspend runs the block for kind and returns its value directly.
 */
package unnamed;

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
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.util.Log;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.bumptech.glide.Glide;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.devsupport.inspector.FrameTimingsObserver;

import expo.modules.audio.BaseAudioPlayer;
import expo.modules.calendar.domain.calendar.records.CalendarEntity;
import expo.modules.calendar.domain.event.records.EventEntity;
import expo.modules.calendar.domain.event.records.input.RemoveEventInput;
import expo.modules.fetch.NativeResponse;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.filesystem.FileSystemFileHandle;
import expo.modules.filesystem.legacy.DownloadOptionsLegacy;
import expo.modules.haptics.HapticsModule;
import expo.modules.image.ExpoImageViewWrapper;
import expo.modules.image.Image;
import expo.modules.image.records.ImageErrorEvent;
import expo.modules.kotlin.types.Either;
import expo.modules.location.records.GeocodeResponse;
import expo.modules.location.records.ReverseGeocodeResponse;
import expo.modules.video.enums.AudioMixingMode;
import expo.modules.video.player.VideoPlayer;

import io.github.expo.modules.v2.react.ReactContextExtensionsKt;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Passes arity 2 to the base because callers use invoke(first, continuation). For most kinds the
 * first value is a CoroutineScope, but kind 9 expects a ComparableRecord and kind 24 a
 * ConsumerEvent.
 */
public final class ModuleSuspendLambda extends SuspendLambdaBase implements Function2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend. It must match the types stored in
     * receiver and argument, because each branch casts them without checking and a mismatch fails
     * with ClassCastException.
     */
    public final int kind;
    /**
     * Not final because kinds 9, 23, 24 and 25 fill it in create from the value passed to invoke,
     * after construction.
     */
    public Object receiver;
    /**
     * Holds the per-kind input, such as a Uri, an id string, a record or a callback. It is set
     * once and carried unchanged into each copy made by create.
     */
    public final Object argument;

    /**
     * Builds only kind 2, which inserts attendee values through the given resolver.
     */
    public ModuleSuspendLambda(ContentResolver resolver, ContentValues values, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.receiver = resolver;
        this.argument = values;
    }

    /**
     * Leaves receiver null. It is used for kinds 9, 23, 24 and 25, where create sets receiver to
     * the first invoke value on the new instance before it runs.
     */
    public ModuleSuspendLambda(Object argument, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * General constructor for the kinds whose receiver is known when the block is created. The
     * kind passed in decides how both values are cast later.
     */
    public ModuleSuspendLambda(Object receiver, Object argument, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Copies the captured receiver and argument into a new instance tied to the given
     * continuation. obj is ignored except for kinds 9, 23, 24 and 25, where it becomes the new
     * receiver. For example, with kind 23 the receiver becomes the CoroutineScope whose context
     * later supplies the Job.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new ModuleSuspendLambda((AttendeeModule) this.receiver, (Uri) this.argument, continuation, 0);
            case 1:
                return new ModuleSuspendLambda((AttendeeModule) this.receiver, (String) this.argument, continuation, 1);
            case 2:
                ContentResolver resolver = (ContentResolver) this.receiver;
                return new ModuleSuspendLambda(resolver, (ContentValues) this.argument, continuation);
            case 3:
                return new ModuleSuspendLambda((AudioPlayerHolder) this.receiver, (AudioSourceRecord) this.argument, continuation, 3);
            case 4:
                return new ModuleSuspendLambda((AudioMixingManager) this.receiver, (AudioMixingMode) this.argument, continuation, 4);
            case 5:
                return new ModuleSuspendLambda((ImageCacheManager) this.receiver, (String) this.argument, continuation, 5);
            case 6:
                return new ModuleSuspendLambda((String) this.receiver, (DownloadSource) this.argument, continuation, 6);
            case 7:
                return new ModuleSuspendLambda((CalendarModuleHelper) this.receiver, (Uri) this.argument, continuation, 7);
            case 8:
                return new ModuleSuspendLambda((String) this.receiver, (CalendarModuleHelper) this.argument, continuation, 8);
            case 9:
                // Unlike most kinds, the receiver here is the record passed to invoke, not a
                // captured object, so the comparison in invokeSuspend sees that record against the
                // captured one.
                ModuleSuspendLambda recordLambda = new ModuleSuspendLambda((ComparableRecord) this.argument, continuation, 9);
                recordLambda.receiver = obj;
                return recordLambda;
            case 10:
                return new ModuleSuspendLambda((String) this.receiver, (EventModuleHelper) this.argument, continuation, 10);
            case 11:
                return new ModuleSuspendLambda((RemoveEventInput) this.receiver, (EventModuleHelper) this.argument, continuation, 11);
            case 12:
                return new ModuleSuspendLambda((ReactApplicationContext) this.receiver, (String) this.argument, continuation, 12);
            case 13:
                return new ModuleSuspendLambda((Context) this.receiver, (ImageLoadRequest) this.argument, continuation, 13);
            case 14:
                return new ModuleSuspendLambda((Function1) this.receiver, (Image) this.argument, continuation, 14);
            case 15:
                return new ModuleSuspendLambda((DownloadTask) this.receiver, (DownloadResultBuilder) this.argument, continuation, 15);
            case 16:
                return new ModuleSuspendLambda((FileSystemFile) this.receiver, (String) this.argument, continuation, 16);
            case 17:
                return new ModuleSuspendLambda((FileSystemFileHandle) this.receiver, (byte[]) this.argument, continuation, 17);
            case 18:
                return new ModuleSuspendLambda((VideoPlayer) this.receiver, (VideoTrackEvent) this.argument, continuation, 18);
            case 19:
                return new ModuleSuspendLambda((FrameTimingsObserver) this.receiver, (FrameTimingRecord) this.argument, continuation, 19);
            case 20:
                return new ModuleSuspendLambda((ExpoImageViewWrapper) this.receiver, (String) this.argument, continuation, 20);
            case 21:
                return new ModuleSuspendLambda((HapticsModule) this.receiver, (HapticPattern) this.argument, continuation, 21);
            case 22:
                return new ModuleSuspendLambda((HapticsModule) this.receiver, (VibrationRecord) this.argument, continuation, 22);
            case 23:
                ModuleSuspendLambda blockingLambda = new ModuleSuspendLambda((BlockingCall) this.argument, continuation, 23);
                blockingLambda.receiver = obj;
                return blockingLambda;
            case 24:
                ModuleSuspendLambda consumerLambda = new ModuleSuspendLambda((Function1) this.argument, continuation, 24);
                consumerLambda.receiver = obj;
                return consumerLambda;
            case 25:
                ModuleSuspendLambda lifecycleLambda = new ModuleSuspendLambda((LifecycleObserverTask) this.argument, continuation, 25);
                lifecycleLambda.receiver = obj;
                return lifecycleLambda;
            case 26:
                return new ModuleSuspendLambda((GeocoderModule) this.receiver, (String) this.argument, continuation, 26);
            case 27:
                return new ModuleSuspendLambda((GeocoderModule) this.receiver, (Location) this.argument, continuation, 27);
            case 28:
                return new ModuleSuspendLambda((NativeResponse) this.receiver, (FetchResponseHandler) this.argument, continuation, 28);
            default:
                // Every kind outside 0 to 28 lands here and is rebuilt as kind 29, so the copy
                // always runs the purchase verification branch.
                return new ModuleSuspendLambda((PurchaseVerifier) this.receiver, (Function1) this.argument, continuation, 29);
        }
    }

    /**
     * Casts the first value to the type each kind expects, builds a fresh instance through create,
     * and runs it with Unit as the resume value. A wrong first value type fails at the cast before
     * any work starts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((ModuleSuspendLambda) create((ComparableRecord) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                // Kind 15 discards the block's result and returns null. This matches its
                // invokeSuspend branch, which also ends in null after settling the promise.
                return null;
            case 16:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((ModuleSuspendLambda) create((ConsumerEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ModuleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Runs the block for the current kind. Each block first passes the resume value through
     * ResultUtils.throwOnFailure and only then reads receiver and argument. Results are boxed
     * values, entities, lists or Unit, and some branches return null for missing data.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Checked exceptions from the blocks below are rethrown undeclared, as the Kotlin source does.
        try {
            switch (this.kind) {
                case 0:
                    ResultUtils.throwOnFailure(obj);
                    // Returns the number of rows the provider deleted for the captured Uri, boxed
                    // as an Integer.
                    return ((AttendeeModule) this.receiver).getContentResolver().delete((Uri) this.argument, null, null);
                case 1: {
                    ResultUtils.throwOnFailure(obj);
                    ContentResolver contentResolver = ((AttendeeModule) this.receiver).getContentResolver();
                    String eventId = (String) this.argument;
                    // The event id string must be decimal. A value such as "abc" makes
                    // Long.parseLong throw NumberFormatException, which escapes through the outer
                    // catch.
                    Cursor cursor = CalendarContract.Attendees.query(contentResolver, Long.parseLong(eventId), AttendeeModule.PROJECTION);
                    List attendees;
                    try {
                        // Drains the cursor row by row into a list. If reading fails, the cursor
                        // is closed with the error attached and the error is rethrown. On success,
                        // the close on the next path passes null.
                        attendees = SequenceUtils.toList(SequenceUtils.generateSequence(new CursorIterator(cursor, 0)));
                    } catch (Throwable e) {
                        CloseableUtils.closeFinally(cursor, e);
                        throw e;
                    }
                    CloseableUtils.closeFinally(cursor, null);
                    return attendees;
                }
                case 2:
                    ResultUtils.throwOnFailure(obj);
                    // Returns the Uri of the new attendee row as the provider gives it back.
                    return ((ContentResolver) this.receiver).insert(CalendarContract.Attendees.CONTENT_URI, (ContentValues) this.argument);
                case 3: {
                    ResultUtils.throwOnFailure(obj);
                    AudioPlayerHolder audioPlayer = (AudioPlayerHolder) this.receiver;
                    // A null holder or a holder without a player skips the update without error
                    // and still returns Unit.
                    if (audioPlayer != null) {
                        ExoPlayer player = ((BaseAudioPlayer) audioPlayer).player;
                        if (player != null) {
                            ((PlayerCore) player).setMediaSource((AudioSourceRecord) this.argument);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    ResultUtils.throwOnFailure(obj);
                    AudioMixingManager manager = (AudioMixingManager) this.receiver;
                    // Checks the mode once per player reference. DO_NOT_MIX applies the manager's
                    // own handling to each reference. Any other mode launches a VideoPlayerTask on
                    // the owner's scope, but only for references whose player has not been
                    // cleared.
                    for (WeakReference weakReference : (ArrayList<WeakReference>) manager.players) {
                        if (this.argument == AudioMixingMode.DO_NOT_MIX) {
                            AudioMixingManager.applyDoNotMix(manager, weakReference);
                        } else {
                            VideoPlayer player = (VideoPlayer) weakReference.get();
                            if (player != null) {
                                EventEntityMapper.launch(manager.owner.scope, null, null, new VideoPlayerTask(player, null, 0), 3);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultUtils.throwOnFailure(obj);
                    ImageCacheManager cacheManager = (ImageCacheManager) this.receiver;
                    String key = (String) this.argument;
                    // Removes the key from both maps before notifyChanged, so listeners never see
                    // it as still pending or completed.
                    cacheManager.pendingRequests.remove(key);
                    cacheManager.completedRequests.remove(key);
                    cacheManager.notifyChanged();
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResultUtils.throwOnFailure(obj);
                    Map headers = Collections.EMPTY_MAP;
                    // The receiver holds the source URI as a string. That string is also the cache
                    // key, so a later lookup must use exactly the same text.
                    String uriString = (String) this.receiver;
                    Uri uri = Uri.parse(uriString);
                    // Fails before any data source is opened when the string does not parse to a
                    // Uri.
                    ArgumentChecks.checkNotNull(uri, "The uri must be set.");
                    DataSpecRecord dataSpec = new DataSpecRecord(uri, 0L, 1, null, headers, 0L, -1L, null, 0);
                    InputStreamDataSource dataSource = ((DownloadSource) this.argument).createDataSource();
                    try {
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        try {
                            dataSource.open(dataSpec);
                            // Reuses one 8192-byte buffer. Each sequence element is the count just
                            // read into it, and that count is written out before the next read
                            // overwrites the buffer. A 20000-byte body read in full chunks gives
                            // 8192, 8192 and 3616.
                            byte[] buffer = new byte[8192];
                            Iterator it = ((GeneratedSequence) SequenceUtils.generateSequence(new ByteReadTask(dataSource, 2, buffer))).iterator();
                            while (it.hasNext()) {
                                outputStream.write(buffer, 0, ((Number) it.next()).intValue());
                            }
                            // Stores the bytes only after the whole stream has been read, so a
                            // failed read leaves no partial entry under this key.
                            ImageCacheStore.cache.put(uriString, outputStream.toByteArray());
                        } catch (Throwable e) {
                            CloseableUtils.closeFinally(outputStream, e);
                            throw e;
                        }
                        outputStream.close();
                    } catch (Throwable e) {
                        // Closes the data source on failure as well as on the success path below,
                        // so an open source does not outlive the block.
                        dataSource.close();
                        throw e;
                    }
                    dataSource.close();
                    return Unit.INSTANCE;
                }
                case 7:
                    ResultUtils.throwOnFailure(obj);
                    // Same delete as kind 0, but it gets the resolver through CalendarModuleHelper
                    // and returns the boxed row count.
                    return CalendarModuleHelper.getContentResolver((CalendarModuleHelper) this.receiver).delete((Uri) this.argument, null, null);
                case 8: {
                    ResultUtils.throwOnFailure(obj);
                    String calendarId = (String) this.receiver;
                    ContentResolver contentResolver = CalendarModuleHelper.getContentResolver((CalendarModuleHelper) this.argument);
                    // Builds the single-calendar Uri by appending the parsed id. A non-numeric id
                    // throws before any query runs.
                    Uri calendarUri = ContentUris.withAppendedId(CalendarContract.Calendars.CONTENT_URI, Long.parseLong(calendarId));
                    Cursor cursorQuery = contentResolver.query(calendarUri, CalendarModuleHelper.PROJECTION, null, null, null);
                    CalendarEntity entity;
                    if (cursorQuery != null) {
                        try {
                            // Maps only the first row. An empty cursor yields a null entity rather
                            // than an error.
                            Cursor firstRow = cursorQuery.moveToFirst() ? cursorQuery : null;
                            entity = firstRow != null ? CalendarEntityMapper.toCalendarEntity(firstRow) : null;
                        } catch (Throwable e) {
                            CloseableUtils.closeFinally(cursorQuery, e);
                            throw e;
                        }
                        cursorQuery.close();
                    } else {
                        // A null cursor is logged and turned into a null result instead of an
                        // exception.
                        ErrorLogger.logError("Cursor shouldn't be null");
                        entity = null;
                    }
                    return entity;
                }
                case 9: {
                    ResultUtils.throwOnFailure(obj);
                    ComparableRecord record = (ComparableRecord) this.receiver;
                    // True only when the record passed to invoke is a TaggedRecord whose index is
                    // at most the captured record's index. For example, indexes 3 against 5 give
                    // true and 5 against 3 give false.
                    return (record instanceof TaggedRecord) && record.index <= ((ComparableRecord) this.argument).index;
                }
                case 10: {
                    ResultUtils.throwOnFailure(obj);
                    Uri eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong((String) this.receiver));
                    EventModuleHelper eventHelper = (EventModuleHelper) this.argument;
                    // The selection filters out rows marked deleted = 1, so an event that is
                    // deleted but still stored comes back as null.
                    Cursor cursorQuery = EventModuleHelper.getContentResolver(eventHelper).query(eventUri, EventModuleHelper.PROJECTION, "((deleted != 1))", null, null);
                    EventEntity entity;
                    if (cursorQuery != null) {
                        try {
                            Cursor firstRow = cursorQuery.moveToFirst() ? cursorQuery : null;
                            entity = firstRow != null ? EventEntityMapper.toEventEntity(firstRow, EventModuleHelper.getContentResolver(eventHelper)) : null;
                        } catch (Throwable e) {
                            CloseableUtils.closeFinally(cursorQuery, e);
                            throw e;
                        }
                        cursorQuery.close();
                    } else {
                        ErrorLogger.logError("Cursor shouldn't be null");
                        entity = null;
                    }
                    return entity;
                }
                case 11: {
                    EventModuleHelper eventHelper = (EventModuleHelper) this.argument;
                    ResultUtils.throwOnFailure(obj);
                    RemoveEventInput removeEventInput = (RemoveEventInput) this.receiver;
                    String id = removeEventInput.getId();
                    Either<String, Long> instanceStartDate = removeEventInput.getInstanceStartDate();
                    // A missing start date, or one that converts to null, means the whole event is
                    // removed. A present one means only that single occurrence is cancelled.
                    Long instanceTime = instanceStartDate != null ? EitherUtils.toTimestamp(instanceStartDate) : null;
                    if (instanceTime == null) {
                        Uri eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong(id));
                        // Returns true when at least one row was deleted and false when nothing
                        // matched the id.
                        return EventModuleHelper.getContentResolver(eventHelper).delete(eventUri, null, null) > 0;
                    }
                    ContentValues common = new ContentValues();
                    common.put("originalInstanceTime", instanceTime);
                    // Writing the cancelled status through
                    // CONTENT_EXCEPTION_URI cancels only the instance at originalInstanceTime and
                    // keeps the rest of the series.
                    common.put("eventStatus", CalendarContract.Events.STATUS_CANCELED);
                    Uri exceptionUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_EXCEPTION_URI, Long.parseLong(id));
                    // Ignores the Uri that insert returns, so this branch reports TRUE once the
                    // insert call returns without throwing.
                    EventModuleHelper.getContentResolver(eventHelper).insert(exceptionUri, common);
                    return Boolean.TRUE;
                }
                case 12: {
                    String cacheKey = (String) this.argument;
                    ResultUtils.throwOnFailure(obj);
                    Image image;
                    try {
                        // Reads only from Glide's cache for the key, used as a GlideUrl. Both
                        // sizes are Integer.MIN_VALUE, which Glide treats as the original size.
                        // get() blocks this thread until the load ends.
                        RequestManager requestManager = Glide.with((ReactApplicationContext) this.receiver);
                        GlideUrl glideUrl = new GlideUrl(cacheKey);
                        Drawable drawable = (Drawable) requestManager.as(Drawable.class).load(glideUrl).cacheOnly()
                                .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                        image = new Image(Objects.requireNonNull(drawable));
                    } catch (Exception e) {
                        Log.d("ExpoImage", "readFromCacheAsync failed for key \"" + cacheKey + "\"", e);
                        image = null;
                    }
                    return image;
                }
                case 13:
                    ResultUtils.throwOnFailure(obj);
                    // Loads the request through Glide with the default disk strategy and scale
                    // type, blocking on get() until the resource is ready, and returns it.
                    return Glide.with((Context) this.receiver).asResource().load((ImageLoadRequest) this.argument).diskCacheStrategy(DiskStrategy.DEFAULT).scaleType(ScaleType.DEFAULT).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                case 14: {
                    ResultUtils.throwOnFailure(obj);
                    Drawable drawable = ((Image) this.argument).drawable;
                    // Converts the image's drawable to a bitmap and returns whatever the captured
                    // callback returns for it.
                    return ((Function1) this.receiver).invoke(EventEntityMapper.toBitmap(drawable, 0, 0, 7));
                }
                case 15: {
                    ResultUtils.throwOnFailure(obj);
                    // Reads the download's options, call, target file, append flag and promise
                    // before any network work, so the catch below can still reach the call and the
                    // promise.
                    DownloadTask downloadTask = (DownloadTask) this.receiver;
                    DownloadOptionsLegacy options = downloadTask.options;
                    HttpCall call = downloadTask.call;
                    File file = downloadTask.file;
                    boolean append = downloadTask.append;
                    PromiseHolder promiseHolder = downloadTask.promise;
                    // Every Exception in this block settles the promise instead of escaping. A
                    // cancelled call resolves with null; anything else is logged when it has a
                    // message and then rejected. The body always returns null.
                    // The response and both streams are closed on every path, failures included.
                    try (HttpResponse httpResponse = call.execute()) {
                        ResponseBody body = httpResponse.body;
                        // The body stream is wrapped below in a buffered reader, so the raw stream
                        // is read only through that wrapper.
                        InputStream inputStream = body.byteStream();
                        try (InputStream bufferedInputStream = new BufferedInputStream(inputStream);
                                FileOutputStream fileOutputStream = new FileOutputStream(file, append)) {
                            // Copies the body to the file in 1024-byte chunks until read returns
                            // -1. The append flag decides whether the file is extended or
                            // truncated first.
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = bufferedInputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                fileOutputStream.write(buffer, 0, read);
                            }
                        }
                        // The result is built only after the file streams have closed, so the md5
                        // below reads the complete file.
                        Bundle bundle = new Bundle();
                        DownloadResultBuilder downloadResultBuilder = (DownloadResultBuilder) this.argument;
                        bundle.putString("uri", Uri.fromFile(file).toString());
                        bundle.putInt("status", httpResponse.code);
                        bundle.putBundle("headers", DownloadResultBuilder.createHeadersBundle(downloadResultBuilder, httpResponse.headers));
                        // Computes the digest only when the md5 option is set, so without it the
                        // result has no "md5" key.
                        if (options.getMd5()) {
                            bundle.putString("md5", DownloadResultBuilder.md5(downloadResultBuilder, file));
                        }
                        httpResponse.close();
                        promiseHolder.resolve(bundle);
                        return null;
                    } catch (Exception e) {
                        // A cancelled call resolves the promise with null instead of rejecting, so
                        // a cancellation does not show up as an error.
                        if (call.canceled) {
                            promiseHolder.resolve((Object) null);
                        } else {
                            String message = e.getMessage();
                            if (message != null) {
                                Log.e(DownloadLogTag.TAG, message);
                            }
                            // Rejects with the shared tag as the code and the exception message,
                            // which may be null, along with the exception itself.
                            promiseHolder.reject(DownloadLogTag.TAG, e.getMessage(), e);
                        }
                    }
                    return null;
                }
                case 16:
                    ResultUtils.throwOnFailure(obj);
                    return ((FileSystemFile) this.receiver).q0((String) this.argument);
                case 17:
                    ResultUtils.throwOnFailure(obj);
                    ((FileSystemFileHandle) this.receiver).write((byte[]) this.argument);
                    // Returns Unit once the handle's write call returns.
                    return Unit.INSTANCE;
                case 18: {
                    ResultUtils.throwOnFailure(obj);
                    PlayerCore player = ((VideoPlayer) this.receiver).player;
                    // Registers the captured track event listener on the player's listener list.
                    // Nothing here removes it.
                    player.listeners.add((VideoTrackEvent) this.argument);
                    return Unit.INSTANCE;
                }
                case 19: {
                    // Encodes and emits the captured frame, then handles at most one frame that
                    // was stored while this one was encoding.
                    FrameTimingRecord record = (FrameTimingRecord) this.argument;
                    FrameTimingsObserver observer = (FrameTimingsObserver) this.receiver;
                    ResultUtils.throwOnFailure(obj);
                    try {
                        byte[] screenshot = observer.encodeScreenshot(record.bitmap);
                        observer.emitFrameEvent(record.frameId, record.threadId, record.startTimestamp, record.commitTimestamp, screenshot, record.endTimestamp);
                    } finally {
                        // Recycles the bitmap even when encoding or emitting throws, so the
                        // frame's pixels are released on every path.
                        record.bitmap.recycle();
                    }
                    // The flag is cleared only after the current frame was emitted without an
                    // exception.
                    observer.encodingInProgress.set(false);
                    // getAndSet(null) takes the stored frame and empties the slot in one step, so
                    // a frame is emitted at most once even if more frames arrive.
                    FrameTimingRecord pending = (FrameTimingRecord) observer.lastFrameBuffer.getAndSet(null);
                    if (pending != null) {
                        Bitmap pendingBitmap;
                        try {
                            pendingBitmap = pending.bitmap;
                            byte[] pendingScreenshot = observer.encodeScreenshot(pendingBitmap);
                            observer.emitFrameEvent(pending.frameId, pending.threadId, pending.startTimestamp, pending.commitTimestamp, pendingScreenshot, pending.endTimestamp);
                        } catch (Throwable e) {
                            // The pending bitmap is recycled on failure here and after success
                            // below, so it is released exactly once on either path.
                            pending.bitmap.recycle();
                            throw e;
                        }
                        pendingBitmap.recycle();
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    ResultUtils.throwOnFailure(obj);
                    // Sends an ImageErrorEvent carrying the captured message through the view's
                    // error event.
                    ViewEvent onError = ((ExpoImageViewWrapper) this.receiver).getOnError$expo_image_release();
                    ImageErrorEvent event = new ImageErrorEvent((String) this.argument);
                    ((EventListener) onError).dispatch(event);
                    return Unit.INSTANCE;
                }
                case 21: {
                    ResultUtils.throwOnFailure(obj);
                    // Needs a current activity and its content view. If either is missing, no
                    // feedback is played and the block still returns Unit.
                    Activity activity = ReactContextExtensionsKt.getCurrentActivity((HapticsModule) this.receiver);
                    if (activity != null) {
                        View contentView = activity.findViewById(android.R.id.content);
                        if (contentView != null) {
                            contentView.performHapticFeedback(HapticPattern.toFeedbackConstant((HapticPattern) this.argument));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    VibrationRecord vibration = (VibrationRecord) this.argument;
                    ResultUtils.throwOnFailure(obj);
                    // From API 26 the vibration uses a waveform built from timings and amplitudes.
                    // Older devices use the plain pattern, and -1 tells the Vibrator not to repeat
                    // it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        HapticsModule.getVibrator((HapticsModule) this.receiver).vibrate(VibrationEffectFactory.createWaveform(vibration.timings, vibration.amplitudes));
                    } else {
                        HapticsModule.getVibrator((HapticsModule) this.receiver).vibrate(vibration.pattern, -1);
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    // Runs a blocking call that can be interrupted when the scope's Job completes.
                    // The context must hold a Job, otherwise IllegalStateException is thrown.
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    ResultUtils.throwOnFailure(obj);
                    ScopeContext context = coroutineScope.getCoroutineContext();
                    BlockingCall blockingCall = (BlockingCall) this.argument;
                    try {
                        InterruptibleState state = new InterruptibleState();
                        JobHandle job = (JobHandle) context.get(JobKey.INSTANCE);
                        if (job == null) {
                            throw new IllegalStateException("Current context doesn't contain Job in it: " + context);
                        }
                        // Registers the state as a completion handler on the Job, then stores the
                        // handle in the state.
                        state.cancelHandle = JobSupportUtils.invokeOnCompletion(job, true, state);
                        AtomicIntegerFieldUpdater updater = InterruptibleState.STATE;
                        // Reads the state until it can proceed. From 0 it must win a
                        // compare-and-set, retrying when it loses. States 2 and 3 also go on to
                        // the call, and any other value goes to invalidState.
                        while (true) {
                            int current = updater.get(state);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    InterruptibleState.invalidState(current);
                                    throw null;
                                }
                            } else if (!updater.compareAndSet(state, current, 0)) {
                                continue;
                            }
                            try {
                                return blockingCall.invoke();
                            } finally {
                                // Clears the interrupt state whether the call returned or threw,
                                // so a cancellation interrupt does not leak to later work on this
                                // thread.
                                state.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt caused by the parent being cancelled becomes a
                        // CancellationException, with the InterruptedException kept as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case 24: {
                    ResultUtils.throwOnFailure(obj);
                    // The receiver is the event passed to invoke. It goes straight to the captured
                    // callback, and Unit is returned.
                    ConsumerEvent event = (ConsumerEvent) this.receiver;
                    ((Function1) this.argument).invoke(event);
                    return Unit.INSTANCE;
                }
                case 25: {
                    ResultUtils.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    LifecycleObserverTask task = (LifecycleObserverTask) this.argument;
                    LifecycleRegistry lifecycle = task.lifecycle;
                    // Adds the task as an observer only when the lifecycle state compares at or
                    // above INITIALIZED. Otherwise the scope's context is cancelled with no cause.
                    if (((ObservedLifecycle) lifecycle).currentState.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(task);
                    } else {
                        JobSupportUtils.cancel(coroutineScope.getCoroutineContext(), null);
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    ResultUtils.throwOnFailure(obj);
                    GeocoderModule geocoderModule = (GeocoderModule) this.receiver;
                    ReactApplicationContext context = geocoderModule.mContext;
                    // An unset context throws through throwUninitialized before any geocoding
                    // starts.
                    if (context == null) {
                        RuntimeChecks.throwUninitialized("mContext");
                        throw null;
                    }
                    // Asks the Geocoder for at most one match in the default locale. A null result
                    // is treated as an empty list, and null addresses are filtered out before
                    // conversion.
                    List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocationName((String) this.argument, 1);
                    ArrayList arrayList = new ArrayList();
                    Iterator it = CollectionUtils.filterNotNull((Iterable) (addresses == null ? EmptyItems.INSTANCE : addresses)).iterator();
                    while (it.hasNext()) {
                        GeocodeResponse response = GeocoderModule.toGeocodeResponse(geocoderModule, (Address) it.next());
                        // Addresses that toGeocodeResponse turns into null are dropped, so the
                        // list may be empty even when the Geocoder found a match.
                        if (response != null) {
                            arrayList.add(response);
                        }
                    }
                    return arrayList;
                }
                case 27: {
                    Location location = (Location) this.argument;
                    ResultUtils.throwOnFailure(obj);
                    ReactApplicationContext context = ((GeocoderModule) this.receiver).mContext;
                    if (context == null) {
                        RuntimeChecks.throwUninitialized("mContext");
                        throw null;
                    }
                    // Reverse lookup for the location's latitude and longitude, capped at one
                    // result in the default locale.
                    List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    ArrayList arrayList = new ArrayList();
                    for (Address address : (Iterable<Address>) (addresses == null ? EmptyItems.INSTANCE : addresses)) {
                        // Null entries are skipped, so each element of the returned list wraps a
                        // non-null Address.
                        ReverseGeocodeResponse response = address != null ? new ReverseGeocodeResponse(address) : null;
                        if (response != null) {
                            arrayList.add(response);
                        }
                    }
                    return arrayList;
                }
                case 28: {
                    ResultUtils.throwOnFailure(obj);
                    ArrayList sinks = ((NativeResponse) this.receiver).sinks;
                    // Removes from the response's sink list every entry that the predicate built
                    // around the captured handler matches. It returns Unit even when nothing
                    // matched.
                    ListUtils.removeAll(sinks, new TaggedPredicate(16, (FetchResponseHandler) this.argument));
                    return Unit.INSTANCE;
                }
                default: {
                    // Checks a purchase with the Android Publisher API. It returns a parsed result
                    // on a 2xx response with a valid JSON body, logs and returns null when
                    // required options are missing, and throws on HTTP, parse or network failure.
                    LogLevel warn = LogLevel.Warn;
                    ResultUtils.throwOnFailure(obj);
                    PurchaseOptions purchaseOptions = ((PurchaseVerifier) this.receiver).options;
                    // Returns null after logging when options are absent, or when the package
                    // name, purchase token or access token is blank.
                    if (purchaseOptions != null) {
                        String packageName = purchaseOptions.packageName;
                        String purchaseToken = purchaseOptions.purchaseToken;
                        String accessToken = purchaseOptions.accessToken;
                        Boolean isSubscription = purchaseOptions.isSubscription;
                        if (!StringChecks.isBlank(packageName) && !StringChecks.isBlank(purchaseToken) && !StringChecks.isBlank(accessToken)) {
                            String productId = purchaseOptions.productId;
                            // Only an explicit TRUE selects subscriptions. False or a null flag
                            // both fall back to products.
                            String productType = RuntimeChecks.areEqual(isSubscription, Boolean.TRUE) ? "subscriptions" : "products";
                            // Encodes each value before it goes into the path, so characters such
                            // as slashes in the token cannot change the request path.
                            String encodedPackage = JsonUtils.encode(packageName);
                            String encodedProductId = JsonUtils.encode(productId);
                            String encodedToken = JsonUtils.encode(purchaseToken);
                            // The path places the package, the product type, the product id and
                            // the purchase token, in that order, into the purchases route of the
                            // Android Publisher v3 API.
                            String url = StringConcat.builderOf("https://androidpublisher.googleapis.com/androidpublisher/v3/applications/",
                                    encodedPackage, "/purchases/", productType, "/").append(encodedProductId).append("/tokens/").append(encodedToken).toString();
                            // The connection comes from the captured function given the URL, so
                            // the caller controls how it is opened.
                            HttpURLConnection httpURLConnection = (HttpURLConnection) ((Function1) this.argument).invoke(url);
                            httpURLConnection.setRequestMethod("GET");
                            httpURLConnection.setRequestProperty("Content-Type", "application/json");
                            // Sends the access token as a Bearer credential on a GET request.
                            httpURLConnection.setRequestProperty("Authorization", "Bearer ".concat(accessToken));
                            try {
                                int responseCode = httpURLConnection.getResponseCode();
                                InputStream inputStream;
                                // A 2xx code reads the normal stream and any other code reads the
                                // error stream. A null stream ends up as an empty body, so the log
                                // below always has text.
                                if (200 <= responseCode && responseCode < 300) {
                                    inputStream = httpURLConnection.getInputStream();
                                } else {
                                    inputStream = httpURLConnection.getErrorStream();
                                }
                                String body;
                                if (inputStream == null) {
                                    body = null;
                                } else {
                                    InputStreamReader streamReader = new InputStreamReader(inputStream, Utf8Charsets.UTF_8);
                                    BufferedReader reader = new BufferedReader(streamReader, 8192);
                                    try {
                                        body = StreamTextReader.readText(reader);
                                    } catch (Throwable e) {
                                        CloseableUtils.closeFinally(reader, e);
                                        throw e;
                                    }
                                    reader.close();
                                }
                                if (body == null) {
                                    body = "";
                                }
                                // After logging, a non-2xx response throws
                                // PurchaseVerificationException. For example, a 401 logs "HTTP
                                // 401" with the error body.
                                if (200 > responseCode || responseCode >= 300) {
                                    IapLogger.log(warn, "verifyPurchase failed (HTTP " + responseCode + "): " + body, null, "OpenIapModule");
                                    throw PurchaseVerificationException.INSTANCE;
                                }
                                PurchaseResult result;
                                try {
                                    // The body must parse to a map, and a null map is rejected.
                                    // The result always carries isValid = TRUE: an empty map
                                    // becomes a one-entry map, and any other map is copied with
                                    // isValid added or overwritten.
                                    Type type = new TypeHolder().type;
                                    JsonMapper jsonMapper = JsonUtils.jsonMapper;
                                    Map map = (Map) jsonMapper.fromJson(body, new TypeReference<>(type));
                                    if (map == null) {
                                        throw PurchaseVerificationException.INSTANCE;
                                    }
                                    Pair pair = new Pair<>("isValid", Boolean.TRUE);
                                    Map resultMap;
                                    if (map.isEmpty()) {
                                        resultMap = MapUtils.mapOf(pair);
                                    } else {
                                        // The copy keeps the response's key order and replaces any
                                        // isValid value the server sent.
                                        LinkedHashMap copy = new LinkedHashMap<>(map);
                                        copy.put("isValid", Boolean.TRUE);
                                        resultMap = copy;
                                    }
                                    result = PurchaseResultParser.fromMap(resultMap);
                                } catch (JsonParseError e) {
                                    IapLogger.log(warn, "Failed to parse purchase verification response: " + e.getMessage(), null, "OpenIapModule");
                                    throw PurchaseVerificationException.INSTANCE;
                                }
                                return result;
                            } catch (IOException e) {
                                IapLogger.log(warn, "Network error during purchase verification: " + e.getMessage(), null, "OpenIapModule");
                                throw NetworkException.INSTANCE;
                            } finally {
                                // Disconnects on every exit from the request block, whether it
                                // returned a result or threw.
                                httpURLConnection.disconnect();
                            }
                        }
                        // Reached only when options exist but one of the three required fields is
                        // blank. It then returns null below.
                        ErrorLogger.logError("Google Play validation requires packageName, purchaseToken, and accessToken");
                    } else {
                        ErrorLogger.logError("Google Play validation requires google options (packageName, purchaseToken, accessToken)");
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Lets any throwable from a block leave this method unchanged, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original throwable propagates unwrapped.
        // The RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}

// Stand-in for the system calendar provider: CalendarContract's calendars, events and attendees as tables of one in-memory SQLite database.
package com.android.providers.calendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;

public class CalendarProvider extends ContentProvider {
    private SQLiteDatabase database;

    @Override
    public boolean onCreate() {
        this.database = SQLiteDatabase.create(null);
        this.database.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, name TEXT, calendar_displayName TEXT, calendar_color INTEGER)");
        this.database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, dtstart INTEGER, dtend INTEGER,"
                + " eventStatus INTEGER, deleted INTEGER DEFAULT 0, original_id INTEGER, originalInstanceTime INTEGER)");
        this.database.execSQL("CREATE TABLE attendees (_id INTEGER PRIMARY KEY, event_id INTEGER, attendeeName TEXT, attendeeEmail TEXT, attendeeStatus INTEGER)");
        return true;
    }

    // The first path segment names the table; exceptions of an event are rows of events.
    private static String table(Uri uri) {
        String name = uri.getPathSegments().get(0);
        return name.equals("exception") ? "events" : name;
    }

    // A second path segment is the row id, which narrows the selection.
    private static String where(Uri uri, String selection) {
        return uri.getPathSegments().size() > 1 ? DatabaseUtils.concatenateWhere(selection, "_id=?") : selection;
    }

    private static String[] whereArgs(Uri uri, String[] selectionArgs) {
        return uri.getPathSegments().size() > 1 ? DatabaseUtils.appendSelectionArgs(selectionArgs, new String[] {uri.getLastPathSegment()}) : selectionArgs;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return this.database.query(table(uri), projection, where(uri, selection), whereArgs(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        // An exception of event N is a new event row whose original_id is N.
        if (uri.getPathSegments().get(0).equals("exception")) {
            row.put("original_id", ContentUris.parseId(uri));
        }
        long id = this.database.insert(table(uri), null, row);
        return id == -1 ? null : ContentUris.withAppendedId(Uri.withAppendedPath(CalendarContract.CONTENT_URI, table(uri)), id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return this.database.update(table(uri), values, where(uri, selection), whereArgs(uri, selectionArgs));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Rows are removed outright, whereas the system provider, for callers that are not sync
        // adapters, marks events as deleted and dirty instead.
        return this.database.delete(table(uri), where(uri, selection), whereArgs(uri, selectionArgs));
    }

    @Override
    public void shutdown() {
        this.database.close();
    }

    @Override
    public String getType(Uri uri) {
        // Always null here, whereas the system calendar provider returns MIME types for its URIs.
        return null;
    }
}

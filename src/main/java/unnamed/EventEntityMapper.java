/*
 * Maps calendar event rows and holds two unrelated helpers: a launch that runs its body
 * synchronously and a drawable-to-bitmap conversion. toEventEntity reads one event row and then
 * runs a second query for that event's attendees, collecting them through CursorIterator and a
 * generated sequence.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.provider.CalendarContract;

import expo.modules.calendar.domain.event.records.EventEntity;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class EventEntityMapper {
    // Runs the launched body at once on the calling thread; context and start are not used.
    public static void launch(CoroutineScope scope, Object context, Object start, Function2 block, int mask) {
        // The body gets the scope and a null continuation and finishes before launch returns; mask
        // is not used either.
        block.invoke(scope, null);
    }

    // The cursor's current row, in EventModuleHelper.PROJECTION's column order, with the event's
    // attendees read through resolver.
    public static EventEntity toEventEntity(Cursor cursor, ContentResolver resolver) {
        // Column 0, the event id, keys the attendee query, so this runs one extra query for each
        // event row mapped.
        Cursor attendeeCursor = CalendarContract.Attendees.query(resolver, cursor.getLong(0), AttendeeModule.PROJECTION);
        List attendees;
        try {
            attendees = SequenceUtils.toList(SequenceUtils.generateSequence(new CursorIterator(attendeeCursor, 0)));
        } finally {
            attendeeCursor.close();
        }
        // Columns 3 and 4, the start and end times, are read as longs, while the id in column 0 is
        // read again, this time as a string.
        return new EventEntity(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3), cursor.getLong(4), attendees);
    }

    // Draws the drawable into a new bitmap. Mask bits 1 and 2 take the drawable's own width and
    // height instead of the ones given.
    public static Bitmap toBitmap(Drawable drawable, int width, int height, int mask) {
        if ((mask & 1) != 0) {
            width = drawable.getIntrinsicWidth();
        }
        if ((mask & 2) != 0) {
            height = drawable.getIntrinsicHeight();
        }
        // ARGB_8888 keeps transparency. When the intrinsic size is asked for, a drawable that
        // reports -1, as a plain ColorDrawable does, makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The old bounds are saved and put back after drawing, so the drawable is left as other
        // users set it even though it was drawn at the bitmap's size.
        Rect bounds = drawable.copyBounds();
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(bounds);
        return bitmap;
    }
}

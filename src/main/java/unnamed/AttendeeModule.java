/*
 * Calendar part for attendees. Its PROJECTION is what EventEntityMapper.toEventEntity queries
 * with, and CursorIterator keys each attendee bundle by column name, so every bundle carries
 * exactly these four columns.
 */
package unnamed;

import android.content.Context;
import android.provider.CalendarContract;

/**
 * The calendar module's attendee part.
 */
public final class AttendeeModule extends CalendarModuleBase {
    // Columns of an attendee as the listing hands it out.
    public static final String[] PROJECTION = {CalendarContract.Attendees._ID, CalendarContract.Attendees.ATTENDEE_NAME,
            CalendarContract.Attendees.ATTENDEE_EMAIL, CalendarContract.Attendees.ATTENDEE_STATUS};

    public AttendeeModule(Context context) {
        super(context);
    }
}

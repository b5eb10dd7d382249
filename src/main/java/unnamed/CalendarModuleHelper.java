/*
 * Calendar part for calendars. CalendarEntityMapper.toCalendarEntity reads PROJECTION's columns by
 * position 0 to 3, so any change to their order or number must be made in both places.
 */
package unnamed;

import android.content.Context;
import android.provider.CalendarContract;

/**
 * The calendar module's calendar part.
 */
public final class CalendarModuleHelper extends CalendarModuleBase {
    // Read in this order by CalendarEntityMapper.toCalendarEntity.
    public static final String[] PROJECTION = {CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.NAME, CalendarContract.Calendars.CALENDAR_COLOR};

    public CalendarModuleHelper(Context context) {
        super(context);
    }
}

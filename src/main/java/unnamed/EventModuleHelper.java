/*
 * Calendar part for events. EventEntityMapper.toEventEntity reads PROJECTION's five columns by
 * position and uses column 0, the event id, to query attendees, so the order here and there must
 * change together.
 */
package unnamed;

import android.content.Context;
import android.provider.CalendarContract;

/**
 * The calendar module's event part.
 */
public final class EventModuleHelper extends CalendarModuleBase {
    // Read in this order by EventEntityMapper.toEventEntity.
    public static final String[] PROJECTION = {CalendarContract.Events._ID, CalendarContract.Events.CALENDAR_ID, CalendarContract.Events.TITLE,
            CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND};

    public EventModuleHelper(Context context) {
        super(context);
    }
}

/*
 * Turns a calendar cursor row into a CalendarEntity and offers an equality check that accepts
 * nulls.
 */
package unnamed;

import android.database.Cursor;

import expo.modules.calendar.domain.calendar.records.CalendarEntity;

import java.util.Objects;

public final class CalendarEntityMapper {
    /**
     * Objects.equals: two nulls count as equal, a single null does not.
     */
    public static boolean isEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    // The cursor's current row, in CalendarModuleHelper.PROJECTION's column order.
    public static CalendarEntity toCalendarEntity(Cursor cursor) {
        // The first three columns, the id among them, come back as strings; column 3, the colour,
        // is read as an int.
        return new CalendarEntity(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3));
    }
}

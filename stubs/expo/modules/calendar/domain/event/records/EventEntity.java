// Stand-in for expo-calendar's EventEntity record: an event's row values and its attendees.
package expo.modules.calendar.domain.event.records;

import java.util.List;

public class EventEntity {
    public final String id;
    public final String calendarId;
    public final String title;
    public final long startDate;
    public final long endDate;
    public final List attendees;

    public EventEntity(String id, String calendarId, String title, long startDate, long endDate, List attendees) {
        this.id = id;
        this.calendarId = calendarId;
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
        this.attendees = attendees;
    }
}

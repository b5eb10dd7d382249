// Stand-in for expo-calendar's CalendarEntity record: a calendar's id, title, name and color.
package expo.modules.calendar.domain.calendar.records;

public class CalendarEntity {
    public final String id;
    public final String title;
    public final String name;
    public final int color;

    public CalendarEntity(String id, String title, String name, int color) {
        this.id = id;
        this.title = title;
        this.name = name;
        this.color = color;
    }
}

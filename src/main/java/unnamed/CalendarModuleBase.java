/*
 * Each calendar part holds a Context and asks it for a ContentResolver on every call instead of
 * keeping one.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

/**
 * A part of the calendar module: it reaches the calendar provider through its context's content
 * resolver.
 */
public class CalendarModuleBase {
    public final Context context;

    public CalendarModuleBase(Context context) {
        this.context = context;
    }

    public final ContentResolver getContentResolver() {
        return this.context.getContentResolver();
    }

    /**
     * Static form of the getter, for callers that hold only a reference to the part.
     */
    public static ContentResolver getContentResolver(CalendarModuleBase part) {
        return part.getContentResolver();
    }
}

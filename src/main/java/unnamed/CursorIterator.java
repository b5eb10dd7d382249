/*
 * Function0 that turns a cursor into a stream of Bundles for a generated sequence, moving one row
 * on each call.
 */
package unnamed;

import android.database.Cursor;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/**
 * Moves the cursor on one row for each call and gives that row as a Bundle of its columns, or
 * null after the last row. Kind 0 is the only kind.
 */
public final class CursorIterator implements Function0 {
    public final Cursor cursor;
    public final int kind;

    public CursorIterator(Cursor cursor, int kind) {
        this.cursor = cursor;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Returning null ends the sequence, so the cursor is never read past its last row; this
        // class never closes the cursor, which is left to the caller.
        if (!this.cursor.moveToNext()) {
            return null;
        }
        Bundle row = new Bundle();
        for (int i = 0; i < this.cursor.getColumnCount(); i++) {
            // Every column is read through getString and stored under its column name, so the
            // bundle's keys are the names of the query's projection columns.
            row.putString(this.cursor.getColumnName(i), this.cursor.getString(i));
        }
        return row;
    }
}

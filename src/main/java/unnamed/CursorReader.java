/*
 * Adapts an Android Cursor to SQLDelight's SqlCursor so generated queries can read rows. Each
 * getter reads column i of the current row and maps SQL NULL to a Java null, and next advances to
 * the following row. The constructor can install a cursor window of the requested byte size before
 * any row is read.
 */
package unnamed;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.os.Build;

import app.cash.sqldelight.db.SqlCursor;

import kotlin.jvm.internal.Intrinsics;

public final class CursorReader implements SqlCursor {
    /**
     * A Cursor starts before the first row, so next must be called before any getter reads a
     * value.
     */
    public final Cursor cursor;

    public CursorReader(Cursor cursor, Long windowSizeBytes) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        this.cursor = cursor;
        // A custom cursor window size is only applied on API 28 and newer.
        if (Build.VERSION.SDK_INT >= 28 && windowSizeBytes != null && (cursor instanceof AbstractWindowedCursor)) {
            ((AbstractWindowedCursor) cursor).setWindow(new CursorWindow(null, windowSizeBytes));
        }
    }

    /**
     * Only the stored integer 1 maps to true; any other non-null integer, such as 0 or 2, yields
     * false.
     */
    public final Boolean getBoolean(int i) {
        if (cursor.isNull(i)) {
            return null;
        }
        return Boolean.valueOf(cursor.getLong(i) == 1);
    }

    public final byte[] getBytes(int i) {
        if (cursor.isNull(i)) {
            return null;
        }
        return cursor.getBlob(i);
    }

    public final Double getDouble(int i) {
        if (cursor.isNull(i)) {
            return null;
        }
        return Double.valueOf(cursor.getDouble(i));
    }

    public final Long getLong(int i) {
        if (cursor.isNull(i)) {
            return null;
        }
        return Long.valueOf(cursor.getLong(i));
    }

    public final String getString(int i) {
        if (cursor.isNull(i)) {
            return null;
        }
        return cursor.getString(i);
    }

    public final ResultValue<Boolean> next() {
        // moveToNext returns false once it moves past the last row, which tells the caller when to
        // stop reading.
        Boolean hasNext = Boolean.valueOf(this.cursor.moveToNext());
        return new ResultValue<>(hasNext);
    }
}

package unnamed;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.os.Build;

public final class CursorReader {
    public final Cursor cursor;

    public CursorReader(Cursor cursor, Long l) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        this.cursor = cursor;
        // A custom cursor window size is only applied on API 28 and newer.
        if (Build.VERSION.SDK_INT >= 28 && l != null && (cursor instanceof AbstractWindowedCursor)) {
            CursorWindows.setWindowSize((AbstractWindowedCursor) cursor, l);
        }
    }

    public final Boolean getBoolean(int i) {
        Cursor cursor = this.cursor;
        if (cursor.isNull(i)) {
            return null;
        }
        return Boolean.valueOf(cursor.getLong(i) == 1);
    }

    public final byte[] getBlob(int i) {
        Cursor cursor = this.cursor;
        if (cursor.isNull(i)) {
            return null;
        }
        return cursor.getBlob(i);
    }

    public final Double getDouble(int i) {
        Cursor cursor = this.cursor;
        if (cursor.isNull(i)) {
            return null;
        }
        return Double.valueOf(cursor.getDouble(i));
    }

    public final Long getLong(int i) {
        Cursor cursor = this.cursor;
        if (cursor.isNull(i)) {
            return null;
        }
        return Long.valueOf(cursor.getLong(i));
    }

    public final String getString(int i) {
        Cursor cursor = this.cursor;
        if (cursor.isNull(i)) {
            return null;
        }
        return cursor.getString(i);
    }

    public final ResultValue moveToNextRow() {
        Boolean boolValueOf;
        boolValueOf = Boolean.valueOf(this.cursor.moveToNext());
        return new ResultValue(boolValueOf);
    }
}

// Stand-in for the compiled build's short name of Room's cursor helper: hands on to the served
// androidx.room.util.CursorUtil.getColumnIndexOrThrow.
package v1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class b_2 {
    private b_2() {
    }

    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}

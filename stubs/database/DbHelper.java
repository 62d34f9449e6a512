// Compile-only stand-in for Google datatransport's SQLiteEventStore cursor helper under the name the app's code uses, used only by
// modes 1 and 2 of ad/position/ConfigSyncTask.java, which no caller creates; only the members they use.
package database;

import android.database.Cursor;

public final class DbHelper {
    private DbHelper() {
    }

    public static Object mapCursor(Cursor cursor, Callback callback) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public interface Callback {
        Object apply(Object input);
    }
}

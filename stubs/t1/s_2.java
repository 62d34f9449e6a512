// Compile-only stand-in for the short name the app's code uses for androidx.room.RoomDatabase (its private
// internalBeginTransaction/internalEndTransaction as j()), used only by the unreached branches of app/adapter/DeferredCallback.java.
package t1;

public abstract class s_2 {
    public void j() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}

// Compile-only stand-in for the short name the app's code uses for kotlin.sequences.Sequence, used only by the unreached
// copy io/lines/LineSequence.java.
package ed;

import java.util.Iterator;

public interface f_2<T> {
    Iterator<T> iterator();
}

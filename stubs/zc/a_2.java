// Compile-only stand-in for the short name the app's code uses for kotlin.jvm.internal.markers.KMappedMarker, used only by
// the unreached copy io/lines/LineSequence.java.
package zc;

public interface a_2 {
}

// Compile-only stand-in for the compiled build's short name of kotlin.jvm.internal.markers.KMappedMarker, used only by
// the unreached copy io/lines/LineSequence.java.
package zc;

public interface a_2 {
}

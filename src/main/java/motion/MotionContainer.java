/*
 * Declares the callback that a transition-running layout reports to.
 */
package motion;

/**
 * A layout that runs transitions between two constraint sets and reports their progress.
 */
public interface MotionContainer {

    /**
     * Both methods receive the layout and the start and end set ids, so one listener can serve
     * several transitions.
     */
    interface TransitionCallback {
        void onTransitionProgress(MotionContainer layout, int startId, int endId, float progress);

        void onTransitionEnd(MotionContainer layout, int startId, int endId);
    }
}

/*
 * Hides the settings fragment's loading image once the animator has repeated at least once and
 * then ends. On the first repeat this listener swaps itself for one that acts on end. Start, end
 * and cancel do nothing here, so an animator that ends without repeating leaves the image shown as
 * far as this code goes.
 */
package app.ui.actions;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.jalderen.tra.dorrero.ui.fragment.SettingFragment;

public final class SettingAnimationListener implements Animator.AnimatorListener {

    /**
     * The animator whose listener list is edited on repeat; it may differ from the callback
     * argument.
     */
    public final ObjectAnimator animator;

    public final SettingFragment fragment;

    public SettingAnimationListener(ObjectAnimator animator, SettingFragment fragment) {
        this.animator = animator;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    /**
     * Registers on the stored animator, not the argument, once: this listener then leaves the
     * animator. The added listener stays and hides the loading image whenever that animator ends.
     */
    @Override
    public void onAnimationRepeat(Animator animator) {
        this.animator.removeListener(this);
        this.animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The binding is read only when the animation ends, so the view must still exist
                // then.
                View ivLoading = fragment.binding.ivLoading;
                ivLoading.setVisibility(8);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }
}

/*
 * Keeps the fragment and position fixed from construction, so each listener instance serves a
 * single animation.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/*
    Once the animation ends, calls {@link ScratchCardFragment#addCloseButton(int)}
    for the stored position.
 */

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final ScratchCardFragment owner;
    public final int position;

    public AnimationEndListener(ScratchCardFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // This also runs after a cancel, because a cancelled Animator still reports onAnimationEnd
        // to its listeners.
        this.owner.addCloseButton(this.position);
    }
}

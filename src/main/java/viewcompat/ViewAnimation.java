/*
 * Fluent wrapper over a view's property animator. Each method fetches view.animate() anew, applies
 * cancel, alpha or an end listener, and returns this for chaining.
 */
package viewcompat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Drives a view's property animator.
 */
public final class ViewAnimation {
    private final View view;

    public ViewAnimation(View view) {
        this.view = view;
    }

    public void cancel() {
        view.animate().cancel();
    }

    public ViewAnimation alpha(float value) {
        view.animate().alpha(value);
        return this;
    }

    public ViewAnimation setListener(appcompat.ActionModeListener listener) {
        // A null listener clears any end callback. Otherwise the end is reported with the animated
        // view rather than with the Animator.
        view.animate().setListener(listener == null ? null : new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }
        });
        return this;
    }
}

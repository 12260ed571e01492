// Stand-in for jp.wasabeef:recyclerview-animators (2.x) AnimateViewHolder, which no registry
// here serves. A holder of this kind plays its own add and remove animations when the list runs
// FadeInAnimator; the animator hands it the listener that reports the end of each one.
package jp.wasabeef.recyclerview.animators.holder;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class AnimateViewHolder extends RecyclerView.ViewHolder {

    public AnimateViewHolder(View itemView) {
        super(itemView);
    }

    /** Puts the item view in the state its add animation starts from. */
    public void preAnimateAddImpl() {
    }

    /** Animates the item view in; the listener must be set on the animation. */
    public abstract void animateAddImpl(ViewPropertyAnimatorListener listener);

    /** Animates the item view out; the listener must be set on the animation. */
    public abstract void animateRemoveImpl(ViewPropertyAnimatorListener listener);
}

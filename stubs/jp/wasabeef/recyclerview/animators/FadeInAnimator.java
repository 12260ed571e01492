// Stand-in for jp.wasabeef:recyclerview-animators (2.x) FadeInAnimator, which no registry here
// serves. Removed items fade out, then moved items slide to their new place and changed items
// cross-fade, then added items fade in. A holder that is an AnimateViewHolder plays its own add
// and remove animations instead of the fades.
package jp.wasabeef.recyclerview.animators;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

/**
 * Each animate call queues a Pending, which also serves as the listener of its own animation.
 * runPendingAnimations takes the queued items by kind and starts them in delayed stages. start
 * moves an item from pending to running, and finish removes it from both, reports its end only
 * once and, when both lists are empty, reports that all animations are done. endAnimation and
 * endAnimations end items early through the same finish.
 */
public class FadeInAnimator extends SimpleItemAnimator {

    private static final int REMOVE = 0, ADD = 1, MOVE = 2, CHANGE_OLD = 3, CHANGE_NEW = 4;

    private final Interpolator interpolator;

    /** Items waiting for runPendingAnimations, or for an earlier stage of it to end. */
    private final List<Pending> pending = new ArrayList<Pending>();
    /** Animations started and not yet finished. */
    private final List<Pending> running = new ArrayList<Pending>();

    public FadeInAnimator() {
        this(new LinearInterpolator());
    }

    public FadeInAnimator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /** One item animation: its holder, its kind and, for a move, the offset to animate back. */
    private final class Pending implements ViewPropertyAnimatorListener {
        final ViewHolder holder;
        final int kind;
        float fromX, fromY;
        boolean scheduled;
        boolean done;

        Pending(ViewHolder holder, int kind) {
            this.holder = holder;
            this.kind = kind;
        }

        void start() {
            pending.remove(this);
            running.add(this);
            View view = holder.itemView;
            if (kind == REMOVE && holder instanceof AnimateViewHolder) {
                ((AnimateViewHolder) holder).animateRemoveImpl(this);
                return;
            }
            if (kind == ADD && holder instanceof AnimateViewHolder) {
                ((AnimateViewHolder) holder).animateAddImpl(this);
                return;
            }
            ViewPropertyAnimatorCompat animation = ViewCompat.animate(view);
            switch (kind) {
                case REMOVE:
                    animation.alpha(0f).setDuration(getRemoveDuration());
                    break;
                case ADD:
                    animation.alpha(1f).setDuration(getAddDuration());
                    break;
                case MOVE:
                    animation.translationX(0f).translationY(0f).setDuration(getMoveDuration());
                    break;
                case CHANGE_OLD:
                    animation.alpha(0f).setDuration(getChangeDuration());
                    break;
                default:
                    animation.alpha(1f).setDuration(getChangeDuration());
                    break;
            }
            animation.setInterpolator(interpolator).setListener(this).start();
        }

        @Override
        public void onAnimationStart(View view) {
            switch (kind) {
                case REMOVE: dispatchRemoveStarting(holder); break;
                case ADD: dispatchAddStarting(holder); break;
                case MOVE: dispatchMoveStarting(holder); break;
                default: dispatchChangeStarting(holder, kind == CHANGE_OLD); break;
            }
        }

        @Override
        public void onAnimationCancel(View view) {
            reset(view);
        }

        @Override
        public void onAnimationEnd(View view) {
            finish();
        }

        /** Resets the view and reports the end; runs once, whether the animation ended or not. */
        void finish() {
            if (done) {
                return;
            }
            done = true;
            View view = holder.itemView;
            ViewCompat.animate(view).setListener(null);
            reset(view);
            pending.remove(this);
            running.remove(this);
            switch (kind) {
                case REMOVE: dispatchRemoveFinished(holder); break;
                case ADD: dispatchAddFinished(holder); break;
                case MOVE: dispatchMoveFinished(holder); break;
                default: dispatchChangeFinished(holder, kind == CHANGE_OLD); break;
            }
            if (!isRunning()) {
                dispatchAnimationsFinished();
            }
        }
    }

    private static void reset(View view) {
        ViewCompat.setAlpha(view, 1f);
        ViewCompat.setTranslationX(view, 0f);
        ViewCompat.setTranslationY(view, 0f);
    }

    @Override
    public boolean animateRemove(ViewHolder holder) {
        endAnimation(holder);
        pending.add(new Pending(holder, REMOVE));
        return true;
    }

    @Override
    public boolean animateAdd(ViewHolder holder) {
        endAnimation(holder);
        if (holder instanceof AnimateViewHolder) {
            ((AnimateViewHolder) holder).preAnimateAddImpl();
        } else {
            ViewCompat.setAlpha(holder.itemView, 0f);
        }
        pending.add(new Pending(holder, ADD));
        return true;
    }

    @Override
    public boolean animateMove(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // A move can start while the view is still offset by an earlier one.
        fromX += (int) ViewCompat.getTranslationX(view);
        fromY += (int) ViewCompat.getTranslationY(view);
        endAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        ViewCompat.setTranslationX(view, -deltaX);
        ViewCompat.setTranslationY(view, -deltaY);
        pending.add(new Pending(holder, MOVE));
        return true;
    }

    @Override
    public boolean animateChange(ViewHolder oldHolder, ViewHolder newHolder,
                                 int fromX, int fromY, int toX, int toY) {
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        endAnimation(oldHolder);
        pending.add(new Pending(oldHolder, CHANGE_OLD));
        if (newHolder != null) {
            endAnimation(newHolder);
            ViewCompat.setAlpha(newHolder.itemView, 0f);
            pending.add(new Pending(newHolder, CHANGE_NEW));
        }
        return true;
    }

    @Override
    public void runPendingAnimations() {
        List<Pending> removals = take(REMOVE, REMOVE);
        List<Pending> moves = take(MOVE, MOVE);
        List<Pending> changes = take(CHANGE_OLD, CHANGE_NEW);
        List<Pending> additions = take(ADD, ADD);
        if (removals.isEmpty() && moves.isEmpty() && changes.isEmpty() && additions.isEmpty()) {
            return;
        }
        for (Pending p : removals) {
            p.start();
        }
        long removeDelay = removals.isEmpty() ? 0 : getRemoveDuration();
        schedule(moves, removeDelay);
        schedule(changes, removeDelay);
        long middle = Math.max(moves.isEmpty() ? 0 : getMoveDuration(),
                changes.isEmpty() ? 0 : getChangeDuration());
        schedule(additions, removeDelay + middle);
    }

    /** Marks the not yet scheduled items of the given kinds as scheduled and returns them. */
    private List<Pending> take(int firstKind, int lastKind) {
        List<Pending> list = new ArrayList<Pending>();
        for (Pending p : pending) {
            if (!p.scheduled && p.kind >= firstKind && p.kind <= lastKind) {
                p.scheduled = true;
                list.add(p);
            }
        }
        return list;
    }

    private void schedule(final List<Pending> stage, long delay) {
        if (stage.isEmpty()) {
            return;
        }
        Runnable starter = new Runnable() {
            @Override
            public void run() {
                for (Pending p : stage) {
                    // An item ended meanwhile by endAnimation is left alone.
                    if (!p.done && pending.contains(p)) {
                        p.start();
                    }
                }
            }
        };
        if (delay > 0) {
            ViewCompat.postOnAnimationDelayed(stage.get(0).holder.itemView, starter, delay);
        } else {
            starter.run();
        }
    }

    @Override
    public void endAnimation(ViewHolder holder) {
        ViewCompat.animate(holder.itemView).cancel();
        for (Pending p : new ArrayList<Pending>(pending)) {
            if (p.holder == holder) {
                p.finish();
            }
        }
        for (Pending p : new ArrayList<Pending>(running)) {
            if (p.holder == holder) {
                p.finish();
            }
        }
    }

    @Override
    public void endAnimations() {
        for (Pending p : new ArrayList<Pending>(running)) {
            ViewCompat.animate(p.holder.itemView).cancel();
            p.finish();
        }
        for (Pending p : new ArrayList<Pending>(pending)) {
            p.finish();
        }
    }

    @Override
    public boolean isRunning() {
        return !pending.isEmpty() || !running.isEmpty();
    }
}

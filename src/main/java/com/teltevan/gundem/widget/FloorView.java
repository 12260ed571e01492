/*
 * Vertical LinearLayout that shows a chain of comments, one child view per comment. Callers set
 * datas and factory, then call addFloors, which asks the factory for a view per comment and
 * appends them; the last comment gets false as the third argument and every other one true. When
 * drawer is set, dispatchDraw paints it once per child before the children draw, and onMeasure
 * collapses the view to zero size while it has no children.
 */
package com.teltevan.gundem.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.teltevan.gundem.tools.comment.CommentViewBuilder;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.CommentModel;
import com.teltevan.gundem.view.model.SubComments;

import java.util.Iterator;

public class FloorView extends LinearLayout {
    private SubComments datas;
    private CommentViewBuilder factory;
    private int density;
    private Drawable drawer;

    public FloorView(Context context) {
        super(context);
        initView(context);
    }

    public FloorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FloorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        // Three times the display density, truncated: density 2.0 gives 6 and 1.5 gives 4.
        density = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public int getDensity() {
        return density;
    }

    public void setDensity(int density) {
        this.density = density;
    }

    public Drawable getDrawer() {
        return drawer;
    }

    public void setDrawer(Drawable drawer) {
        this.drawer = drawer;
    }

    public SubComments getDatas() {
        return datas;
    }

    public void setDatas(SubComments datas) {
        this.datas = datas;
    }

    public CommentViewBuilder getFactory() {
        return factory;
    }

    public void setFactory(CommentViewBuilder factory) {
        this.factory = factory;
    }

    /**
     * Requires datas and factory to be set. Children already present are not removed, so a second
     * call adds every comment again.
     */
    public void addFloors() {
        Iterator<CommentModel> iterator;
        // A null iterator adds nothing and skips the invalidate.
        if (datas.iterator() != null) {
            Logger.log("floor", "SUM:" + datas.getFloorNum());
            iterator = datas.iterator();
            while (iterator.hasNext()) {
                View view;
                CommentModel comment = iterator.next();
                // Checking hasNext right after next tells whether this comment is the final one.
                if (iterator.hasNext()) {
                    view = factory.createView(comment, this, true);
                } else {
                    //the last comment don't need divider.
                    view = factory.createView(comment, this, false);
                }
                addView(view);
            }
            invalidate();
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /*
         * 绘制顺序： 父类背景drawable
		 * super.draw                                         自身
		 * onDraw
		 * dispatchDraw自身子控件
		 * getDivider                                      分割线
		 * getForeground                                      前景
		 * */

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int childCount = getChildCount();
        if (drawer != null) {
            if (childCount > 0) {
                // Walks children from last to first, so the drawer copy for the first child is
                // drawn last and lies over the others.
                for (int i = childCount - 1; i >= 0; i--) {
                    View currentChild = getChildAt(i);
                    // Bounds are reset from the current child's position each pass, so the one
                    // drawable is painted once per child.
                    drawer.setBounds(currentChild.getLeft(), currentChild.getLeft(), currentChild.getRight(),
                            currentChild.getBottom());
                    Logger.log(FloorView.class.getSimpleName(), "边界：" + currentChild.getLeft() + "," + currentChild
                            .getLeft() + "," + currentChild.getRight() + "," + currentChild.getBottom());
                    drawer.draw(canvas);
                }
            }
        }
        // Called after the drawer so the children paint over it.
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Zero size while empty, so an unfilled floor takes no space in its parent.
        if (this.getChildCount() <= 0) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

/*
 * Connects a CustomActivity to its layout for ButterKnife. bind looks up the recycler and the
 * loading container by id and casts them into the activity's fields. It also hooks the done and
 * skip views to onDoneClick and onSkipClick through debouncing listeners. unbind clears only the
 * two view fields; the click listeners stay on their views.
 */
package com.teltevan.gundem.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CustomActivity$$ViewBinder<T extends CustomActivity>
    implements ButterKnife.ViewBinder<T>
{

    public CustomActivity$$ViewBinder()
    {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object obj)
    {
        // findRequiredView throws with the given description if the id is not in the layout, so
        // every view bound here must exist in the inflated content.
        target.mRecyclerChoices = (RecyclerView)finder.castView((View)finder.findRequiredView(obj, 0x7f0e00a2, "field 'mRecyclerChoices'"), 0x7f0e00a2, "field 'mRecyclerChoices'");
        target.mloadingLl = (LinearLayout)finder.castView((View)finder.findRequiredView(obj, 0x7f0e00a3, "field 'mloadingLl'"), 0x7f0e00a3, "field 'mloadingLl'");
        ((View)finder.findRequiredView(obj, 0x7f0e00a0, "method 'onDoneClick'")).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onDoneClick();
            }
        });
        ((View)finder.findRequiredView(obj, 0x7f0e00a1, "method 'onSkipClick'")).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onSkipClick();
            }
        });
    }

    @Override
    public void unbind(T customactivity)
    {
        customactivity.mRecyclerChoices = null;
        customactivity.mloadingLl = null;
    }
}

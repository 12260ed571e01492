/*
 * Extends the base detail binder. bind lets the superclass bind its part first, then attaches
 * debounced listeners that forward clicks on the notification area, hide and open views to
 * DetailActivity's handlers. This level binds no fields, so unbind only delegates.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class DetailActivity$$ViewBinder<T extends DetailActivity> extends AbstractDetailActivity$$ViewBinder<T>
{

    public DetailActivity$$ViewBinder()
    {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object obj)
    {
        // Superclass binding runs first so that inherited fields are set before any of these
        // listeners can fire.
        super.bind(finder, target, obj);
        ((View)finder.findRequiredView(obj, 0x7f0e00ae, "method 'onNotificationAreaClick'")).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onNotificationAreaClick();
            }
        });
        ((View)finder.findRequiredView(obj, 0x7f0e0220, "method 'onHideNotificationClick'")).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onHideNotificationClick();
            }
        });
        ((View)finder.findRequiredView(obj, 0x7f0e00af, "method 'onNotificationOpen'")).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onNotificationOpen();
            }
        });
    }

    @Override
    public void unbind(T detailactivity)
    {
        super.unbind(detailactivity);
    }
}

package com.teltevan.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.teltevan.gundem.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FooterLoadAdapterTest {

    /** One data row, so position 1 is the footer. */
    static class OneRowAdapter extends FooterLoadAdapter {
        @Override public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) { return null; }
        @Override public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) { }
        @Override public RecyclerView.ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) { return null; }
        @Override public void bindCustomViewHolder(RecyclerView.ViewHolder holder, int position) { }
        @Override public int getItemType(int position) { return 0; }
        @Override public int getDataCount() { return 1; }
    }

    @Test
    public void footerShowsEachStateFromTheResources() {
        Context context = RuntimeEnvironment.getApplication();
        OneRowAdapter adapter = new OneRowAdapter();
        assertEquals(2, adapter.getItemCount());
        FooterViewHolder footer = (FooterViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(1));

        adapter.setFooterState(1);
        adapter.onBindViewHolder(footer, 1);
        assertEquals(context.getString(R.string.footer_loading), footer.footerText.getText().toString());
        assertEquals(View.VISIBLE, footer.footerProgress.getVisibility());
        assertFalse(adapter.canLoadMore());

        adapter.setFooterState(3);
        adapter.onBindViewHolder(footer, 1);
        assertEquals(context.getString(R.string.footer_load_error), footer.footerText.getText().toString());
        assertEquals(View.GONE, footer.footerProgress.getVisibility());
        assertTrue(adapter.canLoadMore());

        adapter.setFooterState(4);
        adapter.onBindViewHolder(footer, 1);
        assertEquals(context.getString(R.string.no_more), footer.footerText.getText().toString());
        assertFalse(adapter.canLoadMore());

        adapter.setFooterState(5);
        adapter.onBindViewHolder(footer, 1);
        assertEquals(View.GONE, footer.footerText.getVisibility());
    }

    @Test
    public void noDataMeansNoFooterAndCustomRowsComeFirst() {
        OneRowAdapter adapter = new OneRowAdapter() {
            @Override public int getDataCount() { return 0; }
        };
        assertEquals(0, adapter.getItemCount());
        OneRowAdapter withHeader = new OneRowAdapter();
        withHeader.addCustomViewType(7);
        withHeader.addCustomViewType(7);
        assertEquals(3, withHeader.getItemCount());
        assertEquals(7, withHeader.getItemViewType(0));
    }
}

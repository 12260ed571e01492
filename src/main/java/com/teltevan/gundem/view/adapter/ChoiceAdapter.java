/*
 * Backs a RecyclerView of selectable choices: onCreateViewHolder inflates a row and wraps it in a
 * ChoiceViewHolder, and onBindViewHolder looks up the ChoiceItem by position and lets the holder
 * draw it. selectedIds is the shared state. The holder reads it on bind to set the icon's selected
 * state, and ChoiceItemClickListener adds or removes ids on click, so getSelectedIds reflects the
 * current picks.
 */
package com.teltevan.gundem.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.activity.ChoiceItem;

import java.util.ArrayList;

public class ChoiceAdapter extends RecyclerView.Adapter {
    private ArrayList<ChoiceItem> items;
    private LayoutInflater inflater;
    ArrayList<Integer> selectedIds = new ArrayList<>();

    public ChoiceAdapter(LayoutInflater inflater, ArrayList<ChoiceItem> items) {
        this.inflater = inflater;
        this.items = items;
        //默认选中id为2的项
        selectedIds.add(Integer.valueOf(2));
    }

    public ArrayList<Integer> getSelectedIds() {
        return selectedIds;
    }

    //创建一个新的ViewHolder
    @Override
    public ChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_choice_item, null);
        ChoiceViewHolder holder = new ChoiceViewHolder(this, view);
        return holder;
    }

    //将一个已存在的ViewHolder绑定到适配器的位置
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        //将holder的数据进行替换
        ChoiceItem choiceItem = getItem(position);

        Logger.log("choice", "onBindViewHolder：" + choiceItem.title);
        ((ChoiceViewHolder) holder).bind(choiceItem);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than failing.
        return items != null ? items.size() : 0;
    }

    /**
     * Returns null for a null list or an out-of-range position, such as -1 or items.size().
     */
    final ChoiceItem getItem(int position) {
        if (items != null && position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }
}

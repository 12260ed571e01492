package com.teltevan.gundem.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teltevan.gundem.R;
import com.teltevan.gundem.view.model.CityModel;
import com.teltevan.gundem.widget.CityPinnedHeaderListView;
import com.teltevan.gundem.widget.StickyHeaderCallback;

import java.util.List;
import java.util.Map;

/**
 * City list in groups: rows follow the order of the group names, and groupOffsets holds the
 * position where each group starts. The pinned header shows the name of the group at the top.
 */
public class CityListAdapter extends BaseAdapter implements StickyHeaderCallback, AbsListView.OnScrollListener {

    private final LayoutInflater inflater;
    private final List<CityModel> cities;
    private final Map<String, List<CityModel>> cityGroups;
    private final List<String> letters;
    private final List<Integer> groupOffsets;

    public CityListAdapter(Context context, List<CityModel> cities, Map<String, List<CityModel>> cityGroups,
                           List<String> letters, List<Integer> groupOffsets) {
        this.inflater = LayoutInflater.from(context);
        this.cities = cities;
        this.cityGroups = cityGroups;
        this.letters = letters;
        this.groupOffsets = groupOffsets;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return getCity(position);
    }

    /**
     * The city at a list position, or null outside the groups.
     */
    public CityModel getCity(int position) {
        int section = getSectionForPosition(position);
        if (section < 0) {
            return null;
        }
        List<CityModel> group = cityGroups.get(letters.get(section));
        int index = position - groupOffsets.get(section);
        return group != null && index < group.size() ? group.get(index) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fragment_search_result2, null);
        }
        TextView text = (TextView) convertView.findViewById(R.id.city_name);
        CityModel city = getCity(position);
        text.setText(city != null ? city.getName() : "");
        return convertView;
    }

    /**
     * The last group whose start is at or before the position; -1 before the first group.
     */
    private int getSectionForPosition(int position) {
        int section = -1;
        for (int i = 0; i < groupOffsets.size(); i++) {
            if (groupOffsets.get(i) <= position) {
                section = i;
            } else {
                break;
            }
        }
        return section;
    }

    /**
     * 0 hides the header, 1 pins it, and 2 lets the next group push it up from its last row.
     */
    @Override
    public int getHeaderId(int position) {
        if (position < 0 || position >= getCount() || getSectionForPosition(position) < 0) {
            return 0;
        }
        int nextSection = getSectionForPosition(position) + 1;
        if (nextSection < groupOffsets.size() && position == groupOffsets.get(nextSection) - 1) {
            return 2;
        }
        return 1;
    }

    /**
     * The pinned header view is a TextView that shows the group name.
     */
    @Override
    public void bindHeader(View header, int position, int alpha) {
        int section = getSectionForPosition(position);
        if (section >= 0) {
            ((TextView) header).setText(letters.get(section));
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (view instanceof CityPinnedHeaderListView) {
            ((CityPinnedHeaderListView) view).configureHeader(firstVisibleItem);
        }
    }
}

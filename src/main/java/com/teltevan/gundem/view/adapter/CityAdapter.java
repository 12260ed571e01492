/*
 * Backs a filterable city list in which only the filtered subset is ever shown. The full list
 * passed in is kept in cities, while getCount, getItem and getView read filteredCities.
 * filteredCities starts empty and is replaced by CityFilter each time a filter run publishes its
 * result. Until getFilter().filter(...) has run once, the list shows no rows.
 */
package com.teltevan.gundem.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.teltevan.gundem.R;
import com.teltevan.gundem.view.model.CityModel;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends BaseAdapter implements Filterable {

    private Context context;
    List<CityModel> cities;
    List<CityModel> filteredCities;
    private LayoutInflater inflater;

    public CityAdapter(Context context, List<CityModel> cities) {

        this.context = context;
        this.cities = cities;
        this.filteredCities = new ArrayList<CityModel>();
        inflater = LayoutInflater.from(this.context);

    }

    @Override
    public int getCount() {

        return filteredCities.size();

    }

    @Override
    public Object getItem(int position) {

        return getCity(position);
    }

    public CityModel getCity(int position) {

        return filteredCities.get(position);

    }

    @Override
    public long getItemId(int position) {

        // The position doubles as the id, so ids do not stay the same across filter runs.
        return position;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A recycled row is reused as it is; only its city name text is rewritten below.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.fragment_search_result2,
                    null);

        }

        TextView text = (TextView) convertView.findViewById(R.id.city_name);
        text.setText((filteredCities.get(position)).getName());

        return convertView;

    }

    @Override
    public Filter getFilter() {

        return new CityFilter(this);

    }

}

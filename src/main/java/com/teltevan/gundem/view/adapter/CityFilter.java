/*
 * Matches cities against typed text for CityAdapter: performFiltering builds a new list from the
 * adapter's full city list, and publishResults swaps that list in as the adapter's shown list.
 */
package com.teltevan.gundem.view.adapter;

import android.text.TextUtils;
import android.widget.Filter;

import com.teltevan.gundem.view.model.CityModel;

import java.util.ArrayList;

class CityFilter extends Filter {

    final CityAdapter cityAdapter;

    CityFilter(CityAdapter cityAdapter) {
        this.cityAdapter = cityAdapter;
    }

    @Override
    protected void publishResults(CharSequence constraint,
            FilterResults results) {

        // The new list replaces the adapter's shown list outright rather than being merged into
        // it.
        cityAdapter.filteredCities = (ArrayList<CityModel>)results.values;

        if (results.count > 0) {
            cityAdapter.notifyDataSetChanged();
        } else {
            cityAdapter.notifyDataSetInvalidated();
        }

    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {

        // Both sides are lowercased, so the match ignores case: "An" becomes "an" and keeps a city
        // named "Ankara", because "ankara" contains "an".
        String filterString = constraint.toString().toLowerCase();

        FilterResults results = new FilterResults();

        ArrayList<CityModel> filterList = new ArrayList();

        if (cityAdapter.cities != null && cityAdapter.cities.size() != 0) {

            for (CityModel item : cityAdapter.cities) {

                // A city is kept when either its selection or its name contains the text; an empty
                // constraint keeps every city whose selection or name is non-empty.
                if ((!TextUtils.isEmpty(item.getSelection()) &&
                        item.getSelection().toLowerCase().contains(filterString)) ||
                        (!TextUtils.isEmpty(item.getName()) &&
                        item.getName().toLowerCase().contains(filterString)) ) {

                    filterList.add(item);

                }

            }

        }

        results.values = filterList;
        results.count = filterList.size();

        return results;

    }

}

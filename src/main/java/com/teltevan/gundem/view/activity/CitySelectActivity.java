/*
 * Shows a city picker: a list grouped by initial with a side letter bar, a search box that
 * switches to a filtered list, and a first row filled from the device location. Loading runs
 * through a Handler: initData posts message 0, which asks CityPresenter for cities. showCities
 * then groups them and posts message 1, which builds the pinned-header list and starts the
 * location lookup. Picking a city sets a RESULT_OK intent with city_id and city_name and finishes;
 * when from_flag was non-zero the same intent also launches WeatherActivity. The LocationCallback
 * methods rewrite row 0 and status.
 */
package com.teltevan.gundem.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltevan.gundem.R;
import com.teltevan.gundem.contract.CityView;
import com.teltevan.gundem.presenter.CityPresenter;
import com.teltevan.gundem.tools.weather.LocationCallback;
import com.teltevan.gundem.tools.weather.LocationHelper;
import com.teltevan.gundem.view.adapter.CityAdapter;
import com.teltevan.gundem.view.adapter.CityListAdapter;
import com.teltevan.gundem.view.model.CityModel;
import com.teltevan.gundem.widget.CityBladeView;
import com.teltevan.gundem.widget.CityPinnedHeaderListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class CitySelectActivity extends BaseActivity
        implements Handler.Callback, TextWatcher, View.OnClickListener,
        CityView,LocationCallback {
    @Bind(R.id.city_select_layout)
    RelativeLayout select_city_layout;
    @Bind(R.id.city_select_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.search_edit)
    EditText mSearchEditText;
    @Bind(R.id.search_clear)
    ImageButton mClearSearchBtn;
    @Bind(R.id.city_container)
    View mCityContainer;
    @Bind(R.id.search_container)
    View mSearchContainer;
    @Bind(R.id.city_select_listview)
    CityPinnedHeaderListView mCityListView;
    @Bind(R.id.city_select_blade_view)
    CityBladeView mLetter;
    @Bind(R.id.search_listview)
    ListView mSearchListView;
    @Inject
    CityPresenter cityPresenter;
    CityAdapter searchAdapter;
    CityListAdapter cityListAdapter;
    @Inject
    LocationHelper locationManager;

    /**
     * Group keys in display order: the current-city and hot-city labels first, then "#" and the
     * letter initials, sorted.
     */
    private List<String> letters;
    private Map<String, List<CityModel>> cityGroups;
    /**
     * Index of each group's first row in the combined list, in the same order as letters.
     */
    private List<Integer> groupOffsets;
    /**
     * The same offsets keyed by group label; both are filled at the end of groupCities.
     */
    Map<String, Integer> letterPositions;
    InputMethodManager inputMethodManager;
    private Handler handler;
    private List<CityModel> cities;
    /**
     * The default returned by returnToWeather: city id 39 with the name "İstanbul".
     */
    private Intent resultIntent;
    // location state: 0 locating, 1 located, 2 error, 3 unavailable or timed out
    int status = 0;
    /**
     * Read from the "from_flag" extra: 0 means only return a result, and any other value also
     * launches WeatherActivity on exit.
     */
    private int fromFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_citiy_select);

        Intent getIntent = getIntent();
        fromFlag = getIntent.getIntExtra("from_flag", 0);
        // Views are bound before loadDimensions and computeVelocity use them.
        ButterKnife.bind(this);
        // attachView follows inject because cityPresenter is null until then.
        getComponent().inject(this);
        cityPresenter.attachView(this);

        loadDimensions();
        initData();
        computeVelocity();
    }

    private void loadDimensions() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new CitySelectClickListener(this));
        // The search list shows search_noResultText whenever the filter leaves no rows.
        mSearchListView.setEmptyView(findViewById(R.id.search_noResultText));
        mSearchContainer.setVisibility(View.GONE);
    }
    private void computeVelocity() {
        mSearchEditText.addTextChangedListener(this);
        mClearSearchBtn.setOnClickListener(this);
        mLetter.setOnItemClickListener(new CitySelectSideBarListener(this));
        mSearchListView.setOnTouchListener(new HideKeyboardTouchListener(this));
        mCityListView.setOnItemClickListener(new CitySelectItemClickListener(this));
        mSearchListView.setOnItemClickListener(new CitySearchItemClickListener(this));
    }

    @Override
    public void onBackPressed() {
        returnToWeather();
        super.onBackPressed();
    }

    /**
     * Restarts the location lookup for row 0: status returns to 0 and the row shows the
     * current-location label until a callback replaces it. With location services off it calls
     * onLocationTimeout at once, so status ends at 3 without starting LocationHelper.
     */
    final void recycleVelocityTracker() {
        status = 0;
        // Row 0 is the entry inserted by addCurrentCityGroup, so this needs groupCities to have
        // run first.
        cityListAdapter.getCity(0).setName(getString(R.string.text_current_location));
        cityListAdapter.notifyDataSetChanged();
        locationManager.setCallback(this);
        if (LocationHelper.isLocationEnabled(getApplicationContext())) {
            locationManager.start();
        } else {
            onLocationTimeout();
        }
    }

    /**
     * finish does not stop this method, so the WeatherActivity launch below still runs.
     */
    final void returnToWeather() {
        finish();
        if (fromFlag != 0) {
            // setClass turns the default result intent into an explicit launch of WeatherActivity,
            // carrying id 39 and "İstanbul".
            resultIntent.setClass(this, WeatherActivity.class);
            startActivity(resultIntent);
        }
    }

    /**
     * The intent serves twice: as the activity result and, when fromFlag is non-zero, as the
     * WeatherActivity launch with the same city_id and city_name extras.
     */
    final void selectCity(int id, String name) {
        Intent intent = new Intent();
        intent.putExtra("city_id", id);
        intent.putExtra("city_name", name);
        setResult(Activity.RESULT_OK, intent);
        finish();
        if (fromFlag != 0) {
            intent.setClass(this, WeatherActivity.class);
            startActivity(intent);
        }
    }

    private void initData() {
        cities = new ArrayList<>();
        letters = new ArrayList<>();
        cityGroups = new HashMap<>();
        groupOffsets = new ArrayList<>();
        letterPositions = new HashMap<>();
        handler = new Handler(this);
        // Message 0 is queued on this thread's looper, so fetching starts after onCreate returns
        // rather than inside it.
        handler.sendEmptyMessage(0);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        resultIntent = new Intent();
        resultIntent.putExtra("city_id", 39);
        resultIntent.putExtra("city_name", "İstanbul");

        if (fromFlag == 0) {
            // With fromFlag 0 the heading uses the caller's "city_name" extra; a missing extra
            // passes null to the format.
            String title = getIntent().getStringExtra("city_name");
            getSupportActionBar().setTitle(getString(R.string.choose_city_heading, title));
        } else {
            getSupportActionBar().setTitle(getString(R.string.choose_city_heading, "İstanbul"));
        }

    }

    @Override
    public boolean handleMessage(Message msg) {
        // Message codes: 0 fetches cities, 1 builds the grouped list after showCities has grouped
        // the data, and 2 shows the retry overlay; others are ignored. Returning true marks every
        // message as handled.
        switch (msg.what) {
            case 0:
                fetchCities();
                break;
            case 1:
                cityListAdapter = new CityListAdapter(this, cities, cityGroups, letters, groupOffsets);
                mCityListView.setAdapter(cityListAdapter);
                // The adapter also serves as the list's scroll listener.
                mCityListView.setOnScrollListener(cityListAdapter);
                // The header is inflated with the list as parent but not attached, then handed to
                // setPinnedHeaderView.
                View header = LayoutInflater.from(this).inflate(R.layout.list_group_item, mCityListView, false);
                mCityListView.setPinnedHeaderView(header);
                // at first we try to fetch device location
                recycleVelocityTracker();
                break;
            case 2:
                showOverlay(getLayoutInflater(), select_city_layout, new CitySelectRefreshCallback(this));
                break;
            default:
                break;
        }
        return true;
    }

    final void loadCities() {
        // Retry path: the overlay is removed before the fetch is repeated.
        hideOverlay();
        fetchCities();
    }
    private void fetchCities(){
        cityPresenter.loadCities();
    }

    /**
     * Fills letters, cityGroups, letterPositions and groupOffsets from cities and returns true, or
     * touches nothing and returns false when cities is empty. The search adapter gets a copy made
     * before the six fixed rows are added, so search never lists them. Example: selections
     * "Adana", "ankara", "İzmir" give A (2) and # (1). Letters become current, hot, #, A with
     * offsets 0, 1, 6, 7.
     */
    private boolean groupCities() {
        boolean hasCity = false;
        int count = 0;
        if (cities.size() != 0) {
            searchAdapter = new CityAdapter(this, new ArrayList<>(cities));
            mSearchListView.setAdapter(searchAdapter);

            // Each selection must be non-empty, since substring(0, 1) throws on an empty string.
            for (CityModel city : cities) {
                //get initial letter
                String initial = city.getSelection().substring(0, 1).toUpperCase(Locale.ENGLISH);
                // Only initials in this character class get a letter group; others, such as digits
                // or Turkish letters like İ or Ç, share the "#" group.
                if (initial.matches("^[a-z,A-Z].*$")) { //check if there is a group for initial type
                    if (letters.contains(initial)) {
                        //if yes, just add the city object
                        cityGroups.get(initial).add(city);
                    } else {
                        //if no, create new letter
                        letters.add(initial);
                        List<CityModel> list = new ArrayList<>();
                        list.add(city);
                        cityGroups.put(initial, list);
                    }
                } else {
                    if (letters.contains("#")) {
                        cityGroups.get("#").add(city);
                    } else {
                        letters.add("#");
                        List<CityModel> list = new ArrayList<>();
                        list.add(city);
                        cityGroups.put("#", list);
                    }
                }
            }
            //sort group alphabetically
            Collections.sort(letters);
            //then add current city and hot cities on top of alphabet groups
            addCurrentCityGroup();
            // letters was sorted just above, before the fixed groups were inserted at 0 and 1, so
            // those stay on top while "#" sorts ahead of the letters by its lower code point.
            addHotCityGroup();
            //finally, record where each group starts
            for (int i = 0; i < letters.size(); i++) {
                // Offsets accumulate group sizes, so each entry is the total row count of all
                // earlier groups.
                letterPositions.put(letters.get(i), count);
                groupOffsets.add(count);
                count += cityGroups.get(letters.get(i)).size();
            }
            hasCity = true;
        }
        return hasCity;
    }
    /**
     * Inserts a one-row group under the current-city label at index 0 of both letters and cities.
     * The row starts with the current-location text and id 39, and the location callbacks later
     * edit it through getCity(0).
     */
    private void addCurrentCityGroup() {
        String current = getString(R.string.text_current_city);
        letters.add(0, current);
        List<CityModel> group_current = new ArrayList<>();

        CityModel current_city = new CityModel(getString(R.string.text_current_location), 39, current);
        cities.add(0, current_city);

        group_current.add(current_city);
        cityGroups.put(current, group_current);
    }

    /**
     * Inserts the hot-city label at letters index 1 and five fixed cities at cities indices 1 to
     * 5, so it must run after addCurrentCityGroup has taken index 0.
     */
    private void addHotCityGroup() {
        String hot = getString(R.string.text_hot_city);
        letters.add(1, hot);
        List<CityModel> group_hot = new ArrayList<>();

        CityModel istanbulModel = new CityModel("İstanbul", 39, hot);
        CityModel ankaModel = new CityModel("Ankara ", 1, hot);
        CityModel izmirModel = new CityModel("İzmir", 78, hot);
        CityModel adanaModel = new CityModel("Adana ", 2, hot);
        CityModel bursaModel = new CityModel("Bursa", 21, hot);

        cities.add(1, istanbulModel);
        cities.add(2, ankaModel);
        cities.add(3, izmirModel);
        cities.add(4, adanaModel);
        cities.add(5, bursaModel);

        group_hot.add(istanbulModel);
        group_hot.add(ankaModel);
        group_hot.add(izmirModel);
        group_hot.add(adanaModel);
        group_hot.add(bursaModel);

        cityGroups.put(hot, group_hot);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mSearchListView.setTextFilterEnabled(true);
        // The search list takes over only when cities is non-empty and there is query text;
        // searchAdapter always exists then, because only groupCities makes cities non-empty.
        // Clearing the text brings back the grouped list and hides the clear button.
        if (cities.size() >= 1 && !TextUtils.isEmpty(s)) {
            mClearSearchBtn.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the city list's layout space while hidden, unlike the GONE used for
            // the clear button.
            mCityContainer.setVisibility(View.INVISIBLE);
            mSearchContainer.setVisibility(View.VISIBLE);
            //filter
            searchAdapter.getFilter().filter(s);
        } else {
            mCityContainer.setVisibility(View.VISIBLE);
            mSearchContainer.setVisibility(View.INVISIBLE);
            mClearSearchBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The keyboard is hidden whenever the text becomes empty, whether by typing or by the
        // clear button.
        if (TextUtils.isEmpty(s)) {
            inputMethodManager.hideSoftInputFromWindow(mSearchEditText.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_clear:
                // Clearing happens only when there is text; setText("") re-runs onTextChanged,
                // which restores the grouped list.
                if (!TextUtils.isEmpty(mSearchEditText.getText().toString())) {
                    mSearchEditText.setText("");
                    inputMethodManager.hideSoftInputFromWindow(mSearchEditText.getWindowToken(), 0);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending presenter work is cancelled and LocationHelper released before the views are
        // unbound.
        cityPresenter.cancel();
        locationManager.release();
        ButterKnife.unbind(this);
    }

    @Override
    public void onThemeApplied() {

    }

    @Override
    public void onCitySelected(int cityId, String cityName) {
        // Row 0 takes the located city's id and name; status 1 marks the lookup as finished.
        cityListAdapter.getCity(0).setId(cityId);
        cityListAdapter.getCity(0).setName(cityName);
        cityListAdapter.notifyDataSetChanged();
        status = 1;
    }

    @Override
    public void onLocationTimeout() {
        // The guard skips the update when no cities were loaded.
        if (cities != null && cities.size() > 0)
        {
            cityListAdapter.getCity(0).setName(getString(R.string.text_location_timeout));
            cityListAdapter.notifyDataSetChanged();
            status = 3;
        }
    }

    @Override
    public void onLocationError() {
        cityListAdapter.getCity(0).setName(getString(R.string.text_location_error));
        cityListAdapter.notifyDataSetChanged();
        status = 2;
    }

    @Override
    public void showCities(ArrayList<CityModel> cities) {
        // The presenter's list replaces the empty one from initData, and groupCities then inserts
        // the fixed rows into that same list.
        this.cities = cities;
        groupCities();
        // Building the adapter is left to message 1 on the handler.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showError() {
        // The error overlay carries a retry callback.
        showOverlay(getLayoutInflater(), select_city_layout, new CitySelectRetryCallback(this));
    }

    @Override
    public void showEmpty() {
        hideOverlay();
    }

    @Override
    public Context getContext() {
        return getApplicationContext();
    }
}

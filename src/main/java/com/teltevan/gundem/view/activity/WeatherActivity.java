/*
 * Shows today's weather and a three-day forecast for one city, and lets the user switch cities
 * through a separate selection screen. onCreate reads the city id and name from the launching
 * intent, saves them to preferences, sets up the toolbar, writes the weekday labels and asks the
 * presenter for weather. The presenter answers through the WeatherView callbacks, which fill the
 * views or show a refresh overlay. A city chosen in CitySelectActivity comes back through
 * onActivityResult and repeats the read, save and request steps.
 */
package com.teltevan.gundem.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.tools.weather.WeatherIconMapper;
import com.teltevan.gundem.tools.weather.WeatherPresenter;
import com.teltevan.gundem.tools.weather.WeatherView;
import com.teltevan.gundem.view.model.WeatherAll;
import com.teltevan.gundem.view.model.WeatherInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Serves as the presenter's WeatherView: requestWeather registers this activity, and results
 * return through onWeatherLoaded or onWeatherError.
 */
public class WeatherActivity extends BaseActivity implements View.OnClickListener, WeatherView {
    @Bind(R.id.main_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.btn_select_city)
    ImageView btn_select_city;
    @Bind(R.id.maxtemp_today_weather)
    TextView maxtemp_today_weather;
    @Bind(R.id.mintemp_today_weather)
    TextView mintemp_today_weather;
    @Bind(R.id.state_today_weather)
    TextView state_today_weather;

    @Bind(R.id.day_today_weather)
    TextView day_today_weather;

    @Bind(R.id.icon_today_weather)
    ImageView icon_today_weather;

    @Bind(R.id.temp_nextday1_weather)
    TextView temp_nextday1_weather;
    @Bind(R.id.state_nextday1_weather)
    TextView state_nextday1_weather;
    @Bind(R.id.day_nextday1_weather)
    TextView day_nextday1_weather;
    @Bind(R.id.icon_nextday1_weather)
    ImageView icon_nextday1_weather;

    @Bind(R.id.temp_nextday2_weather)
    TextView temp_nextday2_weather;
    @Bind(R.id.state_nextday2_weather)
    TextView state_nextday2_weather;
    @Bind(R.id.day_nextday2_weather)
    TextView day_nextday2_weather;
    @Bind(R.id.icon_nextday2_weather)
    ImageView icon_nextday2_weather;

    @Bind(R.id.temp_nextday3_weather)
    TextView temp_nextday3_weather;
    @Bind(R.id.state_nextday3_weather)
    TextView state_nextday3_weather;
    @Bind(R.id.day_nextday3_weather)
    TextView day_nextday3_weather;
    @Bind(R.id.icon_nextday3_weather)
    ImageView icon_nextday3_weather;

    @Bind(R.id.weather_layout)
    LinearLayout weather_layout;

    /**
     * requestWeather dereferences this without a check, so it must be set before onCreate reaches
     * that call.
     */
    WeatherPresenter presenter;

    /**
     * Holds an empty string only until readIntent runs, which always replaces an empty or missing
     * name with a fixed city.
     */
    private String cityName = "";
    int cityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be inflated before ButterKnife.bind can find them, and binding must finish
        // before any step below touches the bound fields.
        setContentView(R.layout.activity_weather);
        ButterKnife.bind(this);
        getComponent().inject(this);

        // readIntent runs before loadDimensions because the toolbar title is taken from cityName.
        readIntent(getIntent());
        loadDimensions();
        computeVelocity();
        requestWeather(cityId);
    }

    /**
     * Used both for the launching intent and for the result data from city selection; an intent
     * without a city_id extra yields 39.
     */
    private void readIntent(Intent i) {
        cityId = i.getIntExtra("city_id", 39);
        cityName = i.getStringExtra("city_name");
        if (TextUtils.isEmpty(cityName)) {
            cityName = "İstanbul";
        }
        // Saves the city under keys that come from string resources, so the current choice is
        // stored again after every selection.
        PrefsUtil.putInt(getApplicationContext(), getString(R.string.weather_city_id), cityId);
        PrefsUtil.putString(getApplicationContext(), getString(R.string.weather_city_name), cityName);
    }

    private void loadDimensions() {
        // Action Bar
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(cityName);
        mToolbar.setNavigationOnClickListener(new WeatherBackClickListener(this));

        // Swipe handling is handed to the base activity through WeatherSlideListener.
        setSwipeCallback(new WeatherSlideListener(this));

        btn_select_city.setOnClickListener(this);
    }

    /**
     * A null WeatherInfo shows the dashes and empty icon from showTodayPlaceholder instead of
     * leaving the previous values in place.
     */
    private void showToday(WeatherInfo info) {
        if(info != null) {
            weather_layout.setVisibility(View.VISIBLE);
            icon_today_weather.setImageResource(info.getIcon_res());
            maxtemp_today_weather.setText(String.valueOf(info.getMax_temp()));
            mintemp_today_weather.setText(String.valueOf(info.getMin_temp()));
            state_today_weather.setText(info.getDesc_tr());
        } else {
            showTodayPlaceholder();
        }
    }

    private void showForecast(ArrayList<WeatherInfo> weathers) {
        // Needs at least three entries; for example, a list of two fails size > 2 and shows
        // placeholders, and entries beyond index 2 are ignored.
        if(weathers != null && weathers.size() > 2) {
            weather_layout.setVisibility(View.VISIBLE);
            // Entries 0, 1 and 2 fill the first, second and third forecast rows, and the
            // temperature string receives the maximum first, then the minimum.
            temp_nextday1_weather.setText(getString(R.string.temperature, weathers.get(0).getMax_temp(), weathers.get(0).getMin_temp()));
            temp_nextday2_weather.setText(getString(R.string.temperature, weathers.get(1).getMax_temp(), weathers.get(1).getMin_temp()));
            temp_nextday3_weather.setText(getString(R.string.temperature, weathers.get(2).getMax_temp(), weathers.get(2).getMin_temp()));
            icon_nextday1_weather.setImageResource(weathers.get(0).getIcon_res());
            icon_nextday2_weather.setImageResource(weathers.get(1).getIcon_res());
            icon_nextday3_weather.setImageResource(weathers.get(2).getIcon_res());
            state_nextday1_weather.setText(weathers.get(0).getDesc_tr());
            state_nextday2_weather.setText(weathers.get(1).getDesc_tr());
            state_nextday3_weather.setText(weathers.get(2).getDesc_tr());
        } else {

            showForecastPlaceholder();
        }
    }


    @Override
    public void onThemeApplied() {
    }


    /* * * * * *
    Event Handlers
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_select_city:
                Intent citySelectIntent = new Intent(this, CitySelectActivity.class);
                citySelectIntent.putExtra("city_name", cityName);
                // Request code 0 is the value onActivityResult checks to recognise the city
                // selection result.
                startActivityForResult(citySelectIntent, 0);
                overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 0 changes the city; other results or a
        // cancelled selection leave the current city and data as they are.
        if(requestCode == 0 && resultCode == RESULT_OK) {
            readIntent(data);
            requestWeather(cityId);
            // The title is set again here because loadDimensions runs only once, in onCreate.
            getSupportActionBar().setTitle(cityName);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onBackPressed() {
        // Does not call the default back handling; leaving the screen goes through trackAndFinish
        // with the weather page type.
        trackAndFinish(getString(R.string.page_types_weather), "systemBackButton");
    }

    private void computeVelocity(){

        recycleVelocityTracker();

        // set an okay result
        setResult(RESULT_OK);

    }

    /** Shows the weekday labels for today and the next three days.
     */
    private void recycleVelocityTracker(){
        // Adds whole days in milliseconds: 86400 * 1000L is 86,400,000 ms, one day, and 86400 *
        // 2000L is 172,800,000 ms, two days.
        long currentTime = System.currentTimeMillis();
        Date today = new Date(currentTime);
        Date nextday1 = new Date(86400 * 1000L + currentTime);
        Date nextday2 = new Date(86400 * 2000L + currentTime);
        Date nextday3 = new Date(86400 * 3000L + currentTime);
        // Both patterns use the default locale; today is shown as day, month and weekday, for
        // example 5 / 3 followed by its weekday, and later days only as the weekday name.
        SimpleDateFormat format = new SimpleDateFormat("EEEE");
        SimpleDateFormat cal_format = new SimpleDateFormat("d / M  EEEE");
        day_today_weather.setText(cal_format.format(today));
        day_nextday1_weather.setText(format.format(nextday1));
        day_nextday2_weather.setText(format.format(nextday2));
        day_nextday3_weather.setText(format.format(nextday3));

    }

    void requestWeather(int cityID) {

        // The view is registered before loadWeather so the presenter has a target for its
        // callback.
        presenter.setView(this);
        presenter.loadWeather(cityID);
        // Every value field shows dashes while the request is pending.
        showPlaceholders();
    }

    private void showPlaceholders() {
        showTodayPlaceholder();
        showForecastPlaceholder();
    }

    private void showTodayPlaceholder() {
        // Setting a null drawable empties the icon rather than keeping the last city's image.
        icon_today_weather.setImageDrawable(null);
        maxtemp_today_weather.setText("--");
        mintemp_today_weather.setText("--");
        state_today_weather.setText("--");
        weather_layout.setVisibility(View.VISIBLE);
    }

    private void showForecastPlaceholder() {
        temp_nextday1_weather.setText("--");
        temp_nextday2_weather.setText("--");
        temp_nextday3_weather.setText("--");
        icon_nextday1_weather.setImageDrawable(null);
        icon_nextday2_weather.setImageDrawable(null);
        icon_nextday3_weather.setImageDrawable(null);
        state_nextday1_weather.setText("--");
        state_nextday2_weather.setText("--");
        state_nextday3_weather.setText("--");

        weather_layout.setVisibility(View.VISIBLE);
    }

    /*
    WEATHER VIEW
     */
    @Override
    public void onWeatherError() {
        // Hides the loading indicator, then lays a refresh overlay over weather_layout;
        // WeatherRefreshCallback receives this activity for the retry.
        hideLoading2();
        showOverlay(getLayoutInflater(), weather_layout,
                new WeatherRefreshCallback(this));
    }


    @Override
    public void onWeatherLoaded(WeatherAll weatherAll) {
        // Removes any overlay left by an earlier onWeatherError before filling in the new values.
        hideOverlay();
        hideLoading2();
        showToday(weatherAll.getToday());
        showForecast(weatherAll.getFuture());
    }

    @Override
    public HashMap<Integer, Integer> getIconMap() {
        // Builds a new mapper on each call and returns its map.
        final WeatherIconMapper iconMapper = new WeatherIconMapper();
        return iconMapper.toMap();
    }



    @Override
    protected void onDestroy() {
        // The presenter is destroyed and detached from this view before the activity itself is
        // torn down.
        presenter.destroy();
        if (presenter!=null){
            presenter.setView(null);
        }
        presenter = null;
        super.onDestroy();
        // Unbinding runs the binder's unbind, which nulls every bound view field.
        ButterKnife.unbind(this);
    }
}

/*
 * Shows air-quality figures from ShareData.weatherAndPM25.pm25: the city, the AQI with its level
 * text, five pollutant values, and a list of monitoring points. onCreate binds the views and then
 * calls setData, which closes the screen at once if the shared weather object or its pm25 part is
 * null. Every numeric string goes through Utils.getIntFromStrWith_ before it is shown.
 * getUIHandler returns null, since no background request is made here.
 */
package com.dorvilio.android.cst;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telratec.R;

import java.util.ArrayList;

import logic.bean.WeatherAndPM25;
import logic.shared.date.ShareData;
import logic.util.Utils;

public class WeatherAQIActivity extends BaseBusinessActivity implements View.OnClickListener {
    
    private ImageView ivBack;
    
    private TextView tvAQI;
    
    private TextView tvCity;
    
    private TextView tvAQILevel;
    
    private TextView tvPm25;
    
    private TextView tvPm10;
    
    private TextView tvSO2;
    
    private TextView tvNO2;
    
    private TextView tvCO;
    
    private ListView lvAqiMonPoint;
    
    @Override
    public Handler getUIHandler() {
        return null;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.weather_aqi);
        setupView();
        addListener();
        setData();
    }
    
    private void setupView() {
        ivBack = (ImageView) findViewById(R.id.common_back);
        tvAQI = (TextView) findViewById(R.id.weather_aiq_tv);
        tvCity = (TextView) findViewById(R.id.weather_aiq_city_tv);
        tvAQILevel = (TextView) findViewById(R.id.weather_aiq_level_tv);
        tvPm25 = (TextView) findViewById(R.id.weather_aqi_pm25_tv);
        tvPm10 = (TextView) findViewById(R.id.weather_aqi_pm10_tv);
        tvSO2 = (TextView) findViewById(R.id.weather_aqi_so2_tv);
        tvNO2 = (TextView) findViewById(R.id.weather_aqi_no2_tv);
        tvCO = (TextView) findViewById(R.id.weather_aqi_co_tv);
        lvAqiMonPoint = (ListView) findViewById(R.id.weather_aqi_monpoint_lv);
    }
    
    private void addListener() {
        ivBack.setOnClickListener(this);
    }
    
    private void setData() {
        if (ShareData.weatherAndPM25 != null && ShareData.weatherAndPM25.pm25 != null) {
            // The adapter is given the monPoints list itself, not a copy; a null list shows as
            // zero rows.
            MonPointAdapter monPointAdapter = new MonPointAdapter(ShareData.weatherAndPM25.pm25.monPoints);
            lvAqiMonPoint.setAdapter(monPointAdapter);
            // Adding the int to "" turns it into text. Passing the int straight to setText would
            // make it be read as a string resource id.
            tvAQI.setText("" + Utils.getIntFromStrWith_(ShareData.weatherAndPM25.pm25.AQI));
            tvCity.setText(ShareData.weatherAndPM25.pm25.CityName);
            // The level text comes from the same parsed AQI number that is shown above it.
            tvAQILevel.setText(Utils.getAQILevel(Utils.getIntFromStrWith_(ShareData.weatherAndPM25.pm25.AQI)));
            tvPm25.setText("" + Utils.getIntFromStrWith_(ShareData.weatherAndPM25.pm25.M2_5));
            tvPm10.setText("" + Utils.getIntFromStrWith_(ShareData.weatherAndPM25.pm25.PM10));
            tvSO2.setText("" + Utils.getIntFromStrWith_(ShareData.weatherAndPM25.pm25.SO2));
            tvNO2.setText("" + Utils.getIntFromStrWith_(ShareData.weatherAndPM25.pm25.NO2));
            tvCO.setText("" + Utils.getIntFromStrWith_(ShareData.weatherAndPM25.pm25.CO));
        }
        else {
            // Without pm25 data there is nothing to show, so the activity closes instead of
            // showing empty fields.
            finish();
        }
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.common_back:
            finish();
            break;
        
        default:
            break;
        }
    }
    
    /**
     * Shows one row per monitoring point with its name, real-time AQI, PM2.5 and AQI level.
     */
    private class MonPointAdapter extends BaseAdapter {
        
        private ArrayList<WeatherAndPM25.PM25.MonPoint> monPoints;
        
        MonPointAdapter(ArrayList<WeatherAndPM25.PM25.MonPoint> monPoints) {
            this.monPoints = monPoints;
        }
        
        @Override
        public int getCount() {
            return monPoints != null ? monPoints.size() : 0;
        }
        
        @Override
        public Object getItem(int position) {
            return monPoints.get(position);
        }
        
        @Override
        public long getItemId(int position) {
            // Every row id is 0; no item clicks are handled on this list.
            return 0;
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused as they are; every text field is overwritten below, so no
            // values carry over from an earlier row.
            if (convertView == null) {
                convertView = LayoutInflater.from(WeatherAQIActivity.this).inflate(R.layout.weather_aqi_point_item, null);
            }
            TextView name = (TextView) convertView.findViewById(R.id.weather_aqi_point_name_tv);
            TextView aqi = (TextView) convertView.findViewById(R.id.weather_aqi_point_aqi_tv);
            TextView pm25 = (TextView) convertView.findViewById(R.id.weather_aqi_point_pm25_tv);
            TextView level = (TextView) convertView.findViewById(R.id.weather_aqi_point_level_tv);
            WeatherAndPM25.PM25.MonPoint monPoint = (WeatherAndPM25.PM25.MonPoint) getItem(position);
            name.setText(monPoint.MonPointName);
            aqi.setText("" + Utils.getIntFromStrWith_(monPoint.Real_AQI));
            pm25.setText("" + Utils.getIntFromStrWith_(monPoint.Real_PM2_5));
            // Like the header, the row's level text comes from the same parsed AQI value shown in
            // the aqi column.
            level.setText(Utils.getAQILevel(Utils.getIntFromStrWith_(monPoint.Real_AQI)));
            return convertView;
        }
    }
}

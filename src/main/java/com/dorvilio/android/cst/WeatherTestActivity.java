/*
 * Shows a WeatherView playing one fixed animation configuration; there is no data fetch and no
 * listener.
 */
package com.dorvilio.android.cst;

import android.os.Bundle;
import android.os.Handler;

import com.telratec.R;
import com.dorvilio.android.cst.ui.WeatherView;

public class WeatherTestActivity extends BaseBusinessActivity{
	
	private WeatherView weatherView;

	
	
	@Override
	public Handler getUIHandler() {
		// Returns null because this screen never posts UI messages.
		return null;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weather_test);
		setupView();
		addLsitener();
	}
	
	private void setupView() {
		weatherView = (WeatherView)findViewById(R.id.weather_test);
		weatherView.loadAnimation(R.xml.animationconfig_leiyu);
	}
	
	private void addLsitener() {
		
	}


}

/*
 * Turns a server reply into a WeatherAndPM25 holding current weather, daily forecasts and
 * air-quality readings. getWeatherAndPm25WithJson reads the outer JSON and hands two of its
 * strings to pareseWeather: "weather" is attribute-style markup read through SimpleXmlHelper, and
 * "pm25" is JSON. It then writes the parsed object and the status code into the caller's result
 * object. pareseWeather fills Weather first and parses PM25 only when the weather is marked valid.
 * Parse failures are caught inside, so callers get partly filled objects whose unparsed fields
 * stay null or 0 instead of an exception.
 */
package logic.bean;

import java.util.ArrayList;

import logic.action.extra.GetWeatherPM25DataAction;
import logic.shared.date.DefaultConsts;
import logic.util.SimpleXmlHelper;
import logic.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * mWeather is always set by pareseWeather, while pm25 stays null when the weather is invalid or
 * the PM2.5 JSON lacks a required key. The CODE_ constants name the icon codes read into
 * Weather.code and Foreca.code/code2; a code that fails to parse is left at 0, the same value as
 * CODE_QING.
 */
public class WeatherAndPM25 {

	// 0/晴,1/多云,2/阴,3/阵雨,4/雷阵雨,5/雪,7/雨,8/大雨,
	public static final int CODE_QING = 0;
	public static final int CODE_DUOYUN = 1;
	public static final int CODE_YIN = 2;
	public static final int CODE_ZHENYU = 3;
	public static final int CODE_LEIYU = 4;
	public static final int CODE_XUE = 5;
	public static final int CODE_YU = 7;
	public static final int CODE_DAYU = 8;

	public Weather mWeather;
	public PM25 pm25;

	/**
	 * Expects docResult to be a JSON object with string members "weather" and "pm25" and an int
	 * member "result". The result object is filled in place, and result.result is true only when
	 * result_code equals DefaultConsts.RESULT_CODE_SUC.
	 */
	public static void getWeatherAndPm25WithJson(String docResult, GetWeatherPM25DataAction.GetWeatherPM25DataResult result){
		try {
			JSONObject json = new JSONObject(docResult);
			
			String weatherStr = json.getString("weather");
			String PM25Str = json.getString("pm25");
			WeatherAndPM25 weatherAndPM25 = pareseWeather(weatherStr, PM25Str);
			
			// The parsed object is stored before "result" is read, so if that key is missing the
			// caller still gets weatherAndPM25 while result_code and result keep their earlier
			// values.
			result.weatherAndPM25 = weatherAndPM25;
			result.result_code = json.getInt("result") ;
			result.result = result.result_code == DefaultConsts.RESULT_CODE_SUC;
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 解析天气报文
	 * @param weatherStr 天气报文
	 * @param PM25Str PM25报文
	 */
	private static WeatherAndPM25 pareseWeather(String weatherStr, String PM25Str) {
		WeatherAndPM25 data = new WeatherAndPM25();
		Weather weather = new Weather();
		data.mWeather = weather;
		
		// 是否有效的天气。
		weather.valid = SimpleXmlHelper.getPropValue(weatherStr, "valid").equals("yes");

		if (weather.valid) {
			// 天气发布时间。
			weather.pubdate = SimpleXmlHelper.getPropValue(weatherStr, "pubdate");
			// 格林威治时间
			weather.gmt = SimpleXmlHelper.getPropValue(weatherStr, "gmt");
			// 天气所在的位置。
			weather.location = SimpleXmlHelper.getPropValue(weatherStr, "location");
			// 天气所在地区的代码。
			weather.citycode = SimpleXmlHelper.getPropValue(weatherStr, "citycode");
			// 当前气温。
			try {
				// A missing or non-numeric temp leaves the default 0, which looks the same as a
				// real reading of zero degrees.
				weather.temp = Integer.parseInt(SimpleXmlHelper.getPropValue(weatherStr, "temp"));
			} catch (NumberFormatException e) {
			}
			// 当前的风向。
			weather.wind = SimpleXmlHelper.getPropValue(weatherStr, "wind");
			// 相对湿度。
			weather.humidity = SimpleXmlHelper.getPropValue(weatherStr, "humidity");
			// 天气图标代码。
			try {
				// Same fallback for the icon code: a failed parse keeps 0.
				weather.code = Integer.parseInt(SimpleXmlHelper.getPropValue(weatherStr, "code"));
			} catch (NumberFormatException e) {
			}
			// PM2.5属性。
			weather.pm = SimpleXmlHelper.getPropValue(weatherStr, "pm");
			// 日出时间。
			weather.rise = SimpleXmlHelper.getPropValue(weatherStr, "rise");
			// 日落时间。
			weather.set = SimpleXmlHelper.getPropValue(weatherStr, "set");
			// 穿衣建议。
			weather.cloth = SimpleXmlHelper.getPropValue(weatherStr, "cloth");
			// 感冒提示。
			weather.cold = SimpleXmlHelper.getPropValue(weatherStr, "cold");
			// 舒适度。
			weather.comfort = SimpleXmlHelper.getPropValue(weatherStr, "comfort");
			// 紫外线提示。
			weather.uv = SimpleXmlHelper.getPropValue(weatherStr, "uv");
			// 洗车提示。
			weather.cwash = SimpleXmlHelper.getPropValue(weatherStr, "cwash");
			// 运动提示。
			weather.sport = SimpleXmlHelper.getPropValue(weatherStr, "sport");
			weather.insolate = SimpleXmlHelper.getPropValue(weatherStr, "insolate");
			// 雨伞提示
			weather.umbrella = SimpleXmlHelper.getPropValue(weatherStr, "umbrella");
			weather.car = SimpleXmlHelper.getPropValue(weatherStr, "car");

			// The forecasts block is optional; when it is empty or missing, forecas stays null,
			// not an empty list.
			String forecasStr = SimpleXmlHelper.getTagValue(weatherStr, "forecasts");
			if (Utils.isNotEmpty(forecasStr)) {
				ArrayList<Weather.Foreca> result = new ArrayList<Weather.Foreca>();
				// Entries are gathered in two passes over the same block: first the segments
				// SimpleXmlHelper returns for "night", then those for "foreca". Both go into one
				// list in that order, so "night" entries come first.
				ArrayList<String> foreca = SimpleXmlHelper.getTagDataListOneEnd(forecasStr, "night");
				for (String str : foreca) {
					Weather.Foreca forecastWd = new Weather.Foreca();
					forecastWd.date = SimpleXmlHelper.getPropValue(str, "date");
					// Any exception, not only NumberFormatException, leaves code or code2 at 0 for
					// this entry, and the remaining attributes are still read.
					try {
						forecastWd.code = Integer.parseInt(SimpleXmlHelper.getPropValue(str, "code"));
					} catch (Exception e) {
					}
					try {
						forecastWd.code2 = Integer.parseInt(SimpleXmlHelper.getPropValue(str, "code2"));
					} catch (Exception e) {
					}
					forecastWd.text = SimpleXmlHelper.getPropValue(str, "text");
					forecastWd.low = SimpleXmlHelper.getPropValue(str, "low");
					// low and high are kept as the raw attribute text and are not parsed to
					// numbers.
					forecastWd.high = SimpleXmlHelper.getPropValue(str, "high");
					forecastWd.wind = SimpleXmlHelper.getPropValue(str, "wind");
					result.add(forecastWd);
				}
				// Parsed the same way as the first pass, so a change to one loop needs the same
				// change in the other.
				ArrayList<String> foreca2 = SimpleXmlHelper.getTagDataListOneEnd(forecasStr, "foreca");
				for (String str : foreca2) {
					Weather.Foreca forecastWd = new Weather.Foreca();
					forecastWd.date = SimpleXmlHelper.getPropValue(str, "date");
					try {
						forecastWd.code = Integer.parseInt(SimpleXmlHelper.getPropValue(str, "code"));
					} catch (Exception e) {
					}
					try {
						forecastWd.code2 =  Integer.parseInt(SimpleXmlHelper.getPropValue(str, "code2"));
					} catch (Exception e) {
					}
					forecastWd.text = SimpleXmlHelper.getPropValue(str, "text");
					forecastWd.low = SimpleXmlHelper.getPropValue(str, "low");
					forecastWd.high = SimpleXmlHelper.getPropValue(str, "high");
					forecastWd.wind = SimpleXmlHelper.getPropValue(str, "wind");
					result.add(forecastWd);
				}
				
				weather.forecas = result;
			}
			
			// PM2.5 parsing has its own try, so a bad PM25Str never loses the weather already
			// filled in.
			try {
				JSONObject json = new JSONObject(PM25Str);
				PM25 pm25New = new PM25();
				// Every key here is required: the first missing key throws and skips the rest.
				// data.pm25 then stays null and the fields already set on pm25New are dropped.
				pm25New.CityName = json.getString("CityName");
				pm25New.CityType = json.getInt("CityType");
				pm25New.UpDateTime = json.getString("UpDateTime");
				
				pm25New.AQI = json.getString("AQI");
				pm25New.M2_5 = json.getString("M2_5");
				pm25New.PM10 = json.getString("PM10");
				pm25New.SO2 = json.getString("SO2");
				pm25New.NO2 = json.getString("NO2");
				pm25New.CO = json.getString("CO");
				
				JSONArray monArray = json.getJSONArray("MonPoint");
				// monPoints is created only when the array has entries; an empty MonPoint array
				// leaves it null.
				if ((monArray != null) && (monArray.length() > 0)) {
					pm25New.monPoints = new ArrayList<PM25.MonPoint>();
					for (int i = 0; i < monArray.length(); i++) {
						JSONObject object = monArray.getJSONObject(i);
						PM25.MonPoint point = new PM25.MonPoint();
						point.MonPointName = object.getString("MonPointName");
						point.Real_AQI = object.getString("Real_AQI");
						point.Real_PM2_5 = object.getString("Real_PM2_5");
						point.Real_USAAQI = object.getString("Real_USAAQI");
						pm25New.monPoints.add(point);
					}
				}
				
				// Assigned only after every field and point has parsed, so data.pm25 is either
				// fully filled or null.
				data.pm25 = pm25New;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// When valid is false, the returned object holds a Weather with only valid=false and a
		// null pm25.
		return data;
	}
	
	/**
	 * PM2.5
	 *
	 */
	public static class PM25{
		
		/**
		 * Air-quality figures are kept as the strings found in the JSON; only CityType is read as
		 * an int.
		 */
		public String CityName;
		public int CityType;
		public String UpDateTime;
		
		public String AQI;
		public String M2_5;
		public String PM10;
		public String SO2;
		public String NO2;
		public String CO;
		

		public ArrayList<MonPoint> monPoints;
		
		/**
		 * One element of the MonPoint JSON array, with each value stored as a string.
		 */
		public static class MonPoint{
			public String MonPointName;
			public String Real_AQI;
			public String Real_PM2_5;
			public String Real_USAAQI;
		}

		/**
		 * monPoints prints through ArrayList's toString, so each MonPoint appears in its default
		 * Object.toString form.
		 */
		@Override
		public String toString() {
			return "PM25 [CityName=" + CityName + ", CityType=" + CityType
					+ ", UpDateTime=" + UpDateTime + ", AQI=" + AQI
					+ ", M2_5=" + M2_5 + ", PM10=" + PM10 + ", SO2=" + SO2
					+ ", NO2=" + NO2 + ", CO=" + CO + ", monPoints="
					+ monPoints + "]";
		}
	}
	
	/**
	 * 天气
	 *
	 */
	public static class Weather {
		/**
		 * Fields mirror the attribute names read by pareseWeather, and all but valid keep their
		 * defaults when valid is false.
		 */
		public boolean valid;
		public String pubdate;
		public String gmt;
		public String location;
		public String citycode;
		public int temp;
		public String wind;
		public String humidity;
		public int code;
		public String pm;
		public String rise;
		public String set;
		public String cloth;
		public String cold;
		public String comfort;
		public String uv;
		public String cwash;
		public String sport;
		public String insolate;
		public String umbrella;
		public String car;

		public ArrayList<Foreca> forecas;// 每日预测天气预报
		
		/**
		 * One forecast entry, built from either a "night" or a "foreca" segment; code and code2
		 * are 0 when absent or unparsable.
		 */
		public static class Foreca {
			
			/** 日期 */
            public String date;
			/** 白天天气图标代码 */
            public int code;
			/** 晚上天气图标代码 */
            public int code2;
			/** 天气描述 */
            public String text;
            public String low;
            public String high;
			/** 风向 */
            public String wind;
		}
		


		/**
		 * forecas prints through ArrayList's toString, so each Foreca appears in its default
		 * Object.toString form.
		 */
		@Override
		public String toString() {
			return "Weather [valid=" + valid + ", pubdate=" + pubdate
					+ ", gmt=" + gmt + ", location=" + location + ", citycode="
					+ citycode + ", temp=" + temp + ", wind=" + wind
					+ ", humidity=" + humidity + ", code=" + code + ", pm="
					+ pm + ", rise=" + rise + ", set=" + set + ", cloth="
					+ cloth + ", cold=" + cold + ", comfort=" + comfort
					+ ", uv=" + uv + ", cwash=" + cwash + ", sport=" + sport
					+ ", insolate=" + insolate + ", umbrella=" + umbrella
					+ ", car=" + car + ", forecas=" + forecas + "]";
		}

	}
}

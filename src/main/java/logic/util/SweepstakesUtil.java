/*
 * Pairs accelerometer listening with sound and vibration feedback through a single shared
 * instance. It loads one sound, registers the caller's listener for accelerometer events, and
 * plays the sound and/or a 500 ms vibration on request. destory unregisters the listener and
 * clears the shared instance, so the next getInstance call builds a fresh one with new arguments.
 */
package logic.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;

import com.telratec.R;

import java.util.HashMap;

public class SweepstakesUtil {
	
	/**
	 * Maps key 1 to the sample ID returned by SoundPool.load; both play methods look it up here.
	 */
	private HashMap<Integer, Integer> soundMap = new HashMap<Integer, Integer>();
	private SoundPool soundPool;
	private AudioManager mgr;
	private Vibrator vibrator; 
	private static SweepstakesUtil util;
	private SensorManager sensorManager;

	private static final long milliseconds = 500;
	private Context context;
	private SensorEventListener listener;
	
	private SweepstakesUtil(Context context,SensorEventListener listener){		
		// The pool allows at most one stream playing at once.
		this.soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		
		this.context = context;
		this.listener = listener;
		this.sensorManager = (SensorManager) context
				.getSystemService(Context.SENSOR_SERVICE);
		this.vibrator = (Vibrator) context
				.getSystemService(Context.VIBRATOR_SERVICE);
		this.mgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		
		soundMap.put(1, soundPool.load(context, R.raw.shake_voice, 1));
		
		
		//注意注册监听
		if (sensorManager != null) {
			// Accelerometer events go to the caller's listener; this class holds it only so
			// destory can unregister it.
			sensorManager.registerListener(
					listener,
					sensorManager
							.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
					SensorManager.SENSOR_DELAY_NORMAL);
		}
	}
	
	public static SweepstakesUtil getInstance(Context context,SensorEventListener listener){
		// Later calls return the existing instance and ignore their arguments until destory runs.
		if(util == null){
			util = new SweepstakesUtil(context,listener);
		}
		return util;
	}
	
	public void playSound(){
		if(soundPool != null){
			// Full volume on both channels, priority 1, no loop, normal rate.
			soundPool.play(soundMap.get(1),1,1,1,0,1f);//播放
		}
	}
	
	public void vibrate(){
		if(vibrator != null){
			vibrator.vibrate(milliseconds);
		}
	}
	
	public void play(){
		if(vibrator != null){
			vibrator.vibrate(milliseconds);
		}
		if(soundPool != null){
			soundPool.play(soundMap.get(1),1,1,1,0,1f);//播放
		}
	}
	
	/**
	 * After this the play methods do nothing, because they check the nulled fields, so a held
	 * reference stays silent.
	 */
	public void destory(){
		this.soundPool = null;
		this.mgr = null;
		this.vibrator = null;
		if (sensorManager != null) {
			sensorManager.unregisterListener(listener);
		}
		this.sensorManager = null;
		// Clearing the shared reference lets the next getInstance register a new listener.
		util = null;
	}
}

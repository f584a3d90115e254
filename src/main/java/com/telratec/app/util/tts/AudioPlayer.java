/*
 * Streams 16 kHz 16-bit mono PCM through one AudioTrack in streaming mode. Chunks queued by
 * setAudioData are taken by a worker thread that play() starts; the worker writes each chunk and
 * reports its sound level. The session ends once the queue runs dry after isFinishSend(true).
 * pause, resume, stop and releaseAudioTrack change the volatile state under the object's monitor,
 * and the worker rechecks that state before each chunk, waiting while paused.
 */
package com.telratec.app.util.tts;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * 流式 PCM 播放器（16kHz、16bit、单声道）：语音合成的音频分段经 setAudioData 送入，
 * 由播放线程依次写入 AudioTrack；isFinishSend(true) 之后数据播完即回调 playOver。
 */
public class AudioPlayer {

    public enum PlayState {
        idle,
        playing,
        pause,
        release
    }

    private static final int SAMPLE_RATE = 16000;

    private final AudioPlayerCallback mCallback;
    private final LinkedBlockingQueue<byte[]> mAudioQueue = new LinkedBlockingQueue<>();
    private AudioTrack mAudioTrack;
    private Thread mPlayThread;
    private volatile PlayState mPlayState = PlayState.idle;
    /**
     * play() resets this to false, so isFinishSend(true) only counts when it is called after
     * play().
     */
    private volatile boolean mFinishSend = false;

    public AudioPlayer(AudioPlayerCallback callback) {
        this.mCallback = callback;
        int minBufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // 16000 samples/s × 2 bytes / 10 is 3200 bytes, or 100 ms of audio. Doubling the larger of
        // that and the platform minimum gives a track buffer of at least 6400 bytes, or 200 ms.
        mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(minBufferSize, SAMPLE_RATE * 2 / 10) * 2, AudioTrack.MODE_STREAM);
    }

    public PlayState getPlayState() {
        return mPlayState;
    }

    /**
     * 开始播放：清掉上一次的数据，等待新的音频分段。已在播放或已释放时不做处理。
     */
    public synchronized void play() {
        if (mPlayState == PlayState.playing || mPlayState == PlayState.release) {
            return;
        }
        // Chunks left over from an earlier session, or queued while idle, are dropped before the
        // new worker starts.
        mAudioQueue.clear();
        mFinishSend = false;
        mPlayState = PlayState.playing;
        mAudioTrack.play();
        // Replacing mPlayThread makes any older worker fail its loop check and exit.
        mPlayThread = new Thread(this::playLoop, "AudioPlayer");
        mPlayThread.start();
        if (mCallback != null) {
            mCallback.playStart();
        }
    }

    public void setAudioData(byte[] data) {
        if (data == null || data.length == 0 || mPlayState == PlayState.release) {
            return;
        }
        mAudioQueue.offer(data);
    }

    /**
     * 标记数据是否已全部送入；为 true 时，队列播完即结束本次播放。
     */
    public void isFinishSend(boolean finish) {
        mFinishSend = finish;
    }

    public synchronized void pause() {
        if (mPlayState != PlayState.playing) {
            return;
        }
        mPlayState = PlayState.pause;
        mAudioTrack.pause();
    }

    public synchronized void resume() {
        if (mPlayState != PlayState.pause) {
            return;
        }
        mPlayState = PlayState.playing;
        mAudioTrack.play();
        // Wakes the worker that is blocked in wait() while paused.
        notifyAll();
    }

    /**
     * 播放中则暂停，暂停中则继续
     */
    public void switchPlay() {
        if (mPlayState == PlayState.playing) {
            pause();
        } else if (mPlayState == PlayState.pause) {
            resume();
        }
    }

    /**
     * 停止播放并丢弃未播的数据
     */
    public void stop() {
        synchronized (this) {
            if (mPlayState != PlayState.playing && mPlayState != PlayState.pause) {
                return;
            }
            mPlayState = PlayState.idle;
            mAudioQueue.clear();
            mAudioTrack.pause();
            mAudioTrack.flush();
            // Wakes a paused worker so that it sees idle and returns.
            notifyAll();
        }
        if (mCallback != null) {
            // Runs outside the monitor, and only when a session was actually playing or paused.
            mCallback.playOver();
        }
    }

    public void releaseAudioTrack() {
        stop();
        synchronized (this) {
            // From here on, play() and setAudioData() ignore their calls.
            mPlayState = PlayState.release;
            mAudioTrack.release();
            notifyAll();
        }
    }

    private void playLoop() {
        Thread current = Thread.currentThread();
        // The loop ends when another play() has replaced this thread, or when the state is neither
        // playing nor pause.
        while (mPlayThread == current) {
            synchronized (this) {
                while (mPlayState == PlayState.pause) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (mPlayState != PlayState.playing) {
                    return;
                }
            }
            byte[] data;
            try {
                // The 20 ms timeout lets the loop recheck the state and the finished flag even
                // when no data arrives.
                data = mAudioQueue.poll(20, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                return;
            }
            if (data == null) {
                // An empty queue ends the session only after isFinishSend(true); otherwise the
                // loop keeps waiting for more chunks.
                if (mFinishSend) {
                    finishPlay(current);
                    return;
                }
                continue;
            }
            mAudioTrack.write(data, 0, data.length);
            if (mCallback != null) {
                mCallback.playSoundLevel(soundLevel(data));
            }
        }
    }

    /**
     * 数据播完：回到空闲并回调 playOver（本线程已被 stop / 新的 play 取代时不回调）
     */
    private void finishPlay(Thread current) {
        synchronized (this) {
            // Skips the finish when a stop() or a newer play() happened while this worker was
            // polling, so playOver is not sent twice or for a newer session.
            if (mPlayThread != current || mPlayState != PlayState.playing) {
                return;
            }
            mPlayState = PlayState.idle;
            // AudioTrack.stop() on a streaming track lets data already written play out, unlike
            // the pause and flush in stop().
            mAudioTrack.stop();
        }
        Timber.d("audio play over");
        if (mCallback != null) {
            mCallback.playOver();
        }
    }

    /**
     * 一段 16bit PCM 的音量等级：均方根占满幅的百分比
     */
    private static int soundLevel(byte[] data) {
        long sum = 0;
        int samples = data.length / 2;
        for (int i = 0; i < samples; i++) {
            // Builds little-endian samples: the low byte is masked and the high byte keeps its
            // sign. A trailing odd byte is ignored.
            short sample = (short) ((data[2 * i] & 0xff) | (data[2 * i + 1] << 8));
            sum += (long) sample * sample;
        }
        if (samples == 0) {
            return 0;
        }
        double rms = Math.sqrt((double) sum / samples);
        // If every sample is 16384, the rms is 16384 and the level is 50. Full-scale samples give
        // 100, and -32768 is capped at 100.
        return (int) Math.min(100, rms * 100 / Short.MAX_VALUE);
    }
}

/*
 * Relays playback broadcasts to a playback fragment. The fragment is held weakly, so this receiver
 * does not keep it alive, and broadcasts arriving after it is collected are dropped. The
 * metachanged and playstatechanged actions both call onMetaChanged; refresh, playlistchanged and
 * trackerror are received but ignored.
 */
package com.telratec.mvp.ui.speak.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.telratec.mvp.ui.speak.fragment.PlaybackControlsFragment;
import com.telratec.mvp.ui.speak.fragment.SpeechDetailFragment;

import java.lang.ref.WeakReference;

public class PlaybackStatus extends BroadcastReceiver {

    /**
     * Only a PlaybackControlsFragment or a SpeechDetailFragment may be passed in, since onReceive
     * casts any other fragment to SpeechDetailFragment and would throw ClassCastException.
     */
    private final WeakReference<Fragment> mReference;

    public PlaybackStatus(final Fragment fragment) {
        mReference = new WeakReference<>(fragment);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final Fragment fragment = mReference.get();
        if (fragment != null) {
            final String action = intent.getAction();
            // Both handled actions take the same path, so a play-state change triggers the same
            // full refresh as a new item.
            if (action.equals("com.dravator.edpaper.metachanged")) {
                // Current info
                if (fragment instanceof PlaybackControlsFragment) {
                    ((PlaybackControlsFragment) fragment).onMetaChanged();
                } else {
                    ((SpeechDetailFragment) fragment).onMetaChanged();
                }
            } else if (action.equals("com.dravator.edpaper.playstatechanged")) {
                // Play state changed, refresh the playback controls
                if (fragment instanceof PlaybackControlsFragment) {
                    ((PlaybackControlsFragment) fragment).onMetaChanged();
                } else {
                    ((SpeechDetailFragment) fragment).onMetaChanged();
                }
            } else if (action.equals("com.dravator.edpaper.refresh")) {
            } else if (action.equals("com.dravator.edpaper.playlistchanged")) {
            } else if (action.equals("com.dravator.edpaper.trackerror")) {
            }
        }
    }
}

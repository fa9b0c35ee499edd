/*
 * Builds a TrackInfo with artist, title and playing state from an extras bundle, replacing the
 * inherited readTrackInfo for the com.amazon.mp3 identifier; the command argument is not used.
 */
package com.fenvaro.eqlibrary.receiver.other;

import android.os.Bundle;
import android.util.Log;

import unnamed.BaseMusicReceiver;
import unnamed.TrackInfo;

public class AmazonMusicReceiver extends BaseMusicReceiver {


    public AmazonMusicReceiver() {
        super("com.amazon.mp3", "Amazon Music");
    }

    @Override
    public TrackInfo readTrackInfo(String command, Bundle bundle) {
        Log.e("Amazon Music", "Will read data from intent");

        // A missing bundle yields null rather than an empty TrackInfo.
        if (bundle == null) {
            return null;
        }

        TrackInfo info = new TrackInfo();

        info.setArtist(bundle.getString("com.amazon.mp3.artist"));
        info.setTitle(bundle.getString("com.amazon.mp3.track"));

        // previous play state 3 means playback has stopped
        if (bundle.getInt("previous_playstate") == 3) {
            info.setPlaying(false);
        } else {
            // Any other value counts as playing, including an absent key, which getInt reads as 0.
            info.setPlaying(true);
        }

        return info;
    }

}

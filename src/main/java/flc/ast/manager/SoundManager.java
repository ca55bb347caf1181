/*
 * Keeps one lazily created SoundPool with three sounds loaded from raw resources at construction
 * time, and plays each on request once, at full volume and normal speed.
 */
package flc.ast.manager;

import android.media.AudioAttributes;
import android.media.SoundPool;

import com.blankj.utilcode.util.Utils;

import luby.bole.wallpaper.R;

/**
 * Plays the guess game's short sounds (tap, wrong answer, level passed) through one SoundPool.
 */
public class SoundManager {
    private static SoundManager sInstance;

    private final SoundPool mSoundPool;
    private final int mClickId;
    private final int mErrorId;
    private final int mPassId;

    private SoundManager() {
        // At most three sounds play at once; beyond that SoundPool stops a stream according to
        // priority.
        mSoundPool = new SoundPool.Builder()
                .setMaxStreams(3)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        // load runs asynchronously and returns an id at once; a play before loading finishes
        // produces no sound.
        mClickId = mSoundPool.load(Utils.getApp(), R.raw.guess_click, 1);
        mErrorId = mSoundPool.load(Utils.getApp(), R.raw.guess_error, 1);
        mPassId = mSoundPool.load(Utils.getApp(), R.raw.guess_pass, 1);
    }

    /**
     * synchronized ensures that concurrent first calls build only one pool.
     */
    public static synchronized SoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new SoundManager();
        }
        return sInstance;
    }

    public void playClick() {
        play(mClickId);
    }

    public void playError() {
        play(mErrorId);
    }

    public void playPass() {
        play(mPassId);
    }

    private void play(int soundId) {
        // Left and right volume 1, priority 1, loop 0 (play once), rate 1; the returned stream id
        // is dropped.
        mSoundPool.play(soundId, 1f, 1f, 1, 0, 1f);
    }
}

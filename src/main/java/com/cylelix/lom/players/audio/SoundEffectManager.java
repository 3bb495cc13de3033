/*
 * Enum singleton owning one SoundPool, which initialize builds with default settings and release
 * frees and nulls, so a second release finds null and does nothing.
 */
package com.cylelix.lom.players.audio;

import android.media.SoundPool;

public enum SoundEffectManager
{
    INSTANCE;

    private SoundPool soundPool;

    public static SoundEffectManager sharedInstance()
    {
        return INSTANCE;
    }

    public void initialize()
    {
        soundPool = new SoundPool.Builder().build();
    }

    public void release()
    {
        if (soundPool != null) soundPool.release();
        soundPool = null;
    }
}

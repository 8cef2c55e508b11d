/*
 * One shared instance plays the system key-click effect. It stays silent until setContext supplies
 * an AudioManager, and again after that owner is destroyed. TianSeColorAdapter calls play each
 * time a cell becomes filled.
 */
package com.norsalix.colorfull.util

import android.content.Context
import android.media.AudioManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** A short click, from the system sound effects, when a cell is filled. */
class PlayManager private constructor() {
    private var audioManager: AudioManager? = null

    /** Plays for this context until the owner is destroyed. */
    fun setContext(context: Context, owner: LifecycleOwner) {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Dropping the manager on ON_DESTROY stops play from using a service obtained for a
        // finished screen; a later setContext sets it again.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) audioManager = null
        })
    }

    fun play() {
        audioManager?.playSoundEffect(AudioManager.FX_KEY_CLICK)
    }

    companion object {
        private val instance = PlayManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

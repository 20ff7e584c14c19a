/* Stand-in for AndEngine GLES1, written from the calls of lornerexGamePhysics: it renders nothing and plays no audio. */
package org.anddev.andengine.audio;

import java.io.IOException;

import android.content.Context;
import android.util.Log;

/** What a sound and a music share: the asset they were opened from, their volume and play(), which only logs. */
public abstract class BaseAudioEntity {
	public final String mAssetPath;
	public float mVolume = 1;

	protected BaseAudioEntity(final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().openFd(pAssetPath).close();
		this.mAssetPath = pAssetPath;
	}

	public void play() {
		Log.i("AndEngine", "play " + this.mAssetPath);
	}

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}
}

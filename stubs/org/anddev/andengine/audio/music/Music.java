/* Stand-in for AndEngine GLES1, written from the calls of lornerexGamePhysics: it renders nothing and plays no audio. */
package org.anddev.andengine.audio.music;

import java.io.IOException;

import android.content.Context;

import org.anddev.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {
	public boolean mLooping;

	Music(final Context pContext, final String pAssetPath) throws IOException {
		super(pContext, pAssetPath);
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}
}

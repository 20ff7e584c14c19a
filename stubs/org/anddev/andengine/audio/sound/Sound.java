/* Stand-in for AndEngine GLES1, written from the calls of lornerexGamePhysics: it renders nothing and plays no audio. */
package org.anddev.andengine.audio.sound;

import java.io.IOException;

import android.content.Context;

import org.anddev.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity {
	Sound(final Context pContext, final String pAssetPath) throws IOException {
		super(pContext, pAssetPath);
	}
}

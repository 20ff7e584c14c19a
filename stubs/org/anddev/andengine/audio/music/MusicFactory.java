/* Stand-in for AndEngine GLES1, written from the calls of lornerexGamePhysics: it renders nothing and plays no audio. */
package org.anddev.andengine.audio.music;

import java.io.IOException;

import android.content.Context;

public class MusicFactory {
	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
		return new Music(pContext, pAssetPath);
	}
}

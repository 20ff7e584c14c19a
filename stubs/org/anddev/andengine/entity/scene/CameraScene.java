/* Stand-in for AndEngine GLES1, written from the calls of lornerexGamePhysics: it renders nothing and plays no audio. */
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.engine.camera.Camera;

/** A scene drawn over the camera; with the camera at the origin its touches need no shift. */
public class CameraScene extends Scene {
	public CameraScene(final int pLayerCount, final Camera pCamera) {
		super(pLayerCount);
	}
}

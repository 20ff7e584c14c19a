/* Stand-in for AndEngine GLES1, written from the calls of lornerexGamePhysics: it renders nothing and plays no audio. */
package org.anddev.andengine.opengl.font;

/** With no GPU, loading a font has nothing to do. */
public class FontManager {
	public void loadFont(final Font pFont) {
	}
}

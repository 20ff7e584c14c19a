/*
 * Checks the state right after launch: the main menu is the child scene, the camera is 480×288,
 * the paper texture region is 300×200, and the forest ambience has been played once with looping
 * on.
 */
package lornerex.GamePhysics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;

public class LaunchTest extends GameTestBase {
	@Test
	public void startsOnTheMainMenuWithTheMusicPlaying() {
		assertEquals(field("mMainMenuScene"), childScene());
		final Camera camera = field("mCamera");
		assertEquals(480, camera.mWidth, 0);
		assertEquals(288, camera.mHeight, 0);
		final TextureRegion paper = field("mTexPaper");
		assertEquals(300, paper.getWidth());
		assertEquals(200, paper.getHeight());
		assertEquals(1, plays("forest_ambience_loop"));
		assertTrue(this.<Music>field("mMusicForrestSound").mLooping);
	}
}

/* Stand-in for AndEngine GLES1, written from the calls of lornerexGamePhysics: it renders nothing and plays no audio. */
package org.anddev.andengine.entity.scene.background;

/** What a scene draws behind its layer. */
public interface IBackground {
}

/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Makes a region of an atlas from a PNG in the assets: the image is really read (its
 * size only) and must fit in the atlas at the given position.
 */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/** Throws IllegalArgumentException if the asset is missing, is no image or does not fit. */
	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY) {
		final String path = sAssetBasePath + pAssetPath;
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(path)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Missing image asset: " + path, e);
		}
		final int width = options.outWidth;
		final int height = options.outHeight;
		if (width <= 0 || height <= 0) {
			throw new IllegalArgumentException("Not an image: " + path);
		}
		if (pTextureX < 0 || pTextureY < 0 || pTextureX + width > pBitmapTextureAtlas.getWidth() || pTextureY + height > pBitmapTextureAtlas.getHeight()) {
			throw new IllegalArgumentException("Image " + path + " (" + width + "x" + height + ") does not fit at " + pTextureX + "," + pTextureY
					+ " in a " + pBitmapTextureAtlas.getWidth() + "x" + pBitmapTextureAtlas.getHeight() + " atlas");
		}
		return new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, width, height, pAssetPath);
	}
}

/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Reads a pack XML with SAX: <texture file width height> holding
 * <textureregion src x y width height/>; the texture's image must be in the same folder.
 */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;
import java.io.IOException;
import java.io.InputStream;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.util.SAXUtils;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class TexturePackLoader {
	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(final TextureManager pTextureManager, final String pAssetBasePath) {
		mTextureManager = pTextureManager;
		mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(final AssetManager pAssetManager, final String pAssetPath) throws TexturePackParseException {
		final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
		final BitmapTextureAtlas[] texture = new BitmapTextureAtlas[1];
		try (InputStream in = pAssetManager.open(mAssetBasePath + pAssetPath)) {
			SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
				@Override
				public void startElement(final String pUri, final String pLocalName, final String pQualifiedName, final Attributes pAttributes) throws SAXException {
					if (pQualifiedName.equals("texture")) {
						final String file = SAXUtils.getAttributeOrThrow(pAttributes, "file");
						try {
							// The image is only opened to check that it exists and is never read,
							// unlike AndEngine's loader, which loads it into the texture.
							pAssetManager.open(mAssetBasePath + file).close();
						} catch (final IOException e) {
							throw new SAXException("Missing texture image " + mAssetBasePath + file, e);
						}
						// The filter is always BILINEAR here, whatever the XML says, unlike
						// AndEngine, which takes the texture options from the texture element's
						// attributes.
						texture[0] = new BitmapTextureAtlas(mTextureManager, SAXUtils.getIntAttributeOrThrow(pAttributes, "width"), SAXUtils.getIntAttributeOrThrow(pAttributes, "height"), TextureOptions.BILINEAR);
					} else if (pQualifiedName.equals("textureregion")) {
						library.put(new TexturePackerTextureRegion(texture[0], SAXUtils.getIntAttributeOrThrow(pAttributes, "x"), SAXUtils.getIntAttributeOrThrow(pAttributes, "y"),
								SAXUtils.getIntAttributeOrThrow(pAttributes, "width"), SAXUtils.getIntAttributeOrThrow(pAttributes, "height"), SAXUtils.getAttributeOrThrow(pAttributes, "src")));
					}
				}
			});
		} catch (final IOException | SAXException | ParserConfigurationException | IllegalArgumentException e) {
			throw new TexturePackParseException("Could not load texture pack " + mAssetBasePath + pAssetPath, e);
		}
		return new TexturePack(texture[0], library);
	}
}

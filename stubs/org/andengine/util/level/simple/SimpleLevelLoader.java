/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Reads a level XML with SAX: each element goes to the loader
 * registered for its name (an unknown name throws), with the entity of the enclosing element as
 * parent; a returned entity other than the parent is attached to it.
 */
package org.andengine.util.level.simple;

import android.content.res.AssetManager;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.HashMap;
import javax.xml.parsers.SAXParserFactory;
import org.andengine.entity.IEntity;
import org.andengine.util.level.EntityLoader;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SimpleLevelLoader {
	private final SimpleLevelEntityLoaderData mEntityLoaderData;
	private final HashMap<String, EntityLoader<SimpleLevelEntityLoaderData>> mEntityLoaders = new HashMap<String, EntityLoader<SimpleLevelEntityLoaderData>>();

	public SimpleLevelLoader(final org.andengine.opengl.vbo.VertexBufferObjectManager pVertexBufferObjectManager) {
		mEntityLoaderData = new SimpleLevelEntityLoaderData(pVertexBufferObjectManager);
	}

	public void registerEntityLoader(final EntityLoader<SimpleLevelEntityLoaderData> pEntityLoader) {
		for (final String name : pEntityLoader.getEntityNames()) {
			mEntityLoaders.put(name, pEntityLoader);
		}
	}

	/** Throws IllegalArgumentException if the asset cannot be read or parsed. */
	public void loadLevelFromAsset(final AssetManager pAssetManager, final String pAssetPath) {
		final ArrayDeque<IEntity> parents = new ArrayDeque<IEntity>();
		try (InputStream in = pAssetManager.open(pAssetPath)) {
			SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
				@Override
				public void startElement(final String pUri, final String pLocalName, final String pQualifiedName, final Attributes pAttributes) throws SAXException {
					final EntityLoader<SimpleLevelEntityLoaderData> loader = mEntityLoaders.get(pQualifiedName);
					if (loader == null) {
						throw new IllegalArgumentException("Unexpected tag: '" + pQualifiedName + "'.");
					}
					final IEntity parent = parents.peek();
					final IEntity entity;
					try {
						entity = loader.onLoadEntity(pQualifiedName, parent, pAttributes, mEntityLoaderData);
					} catch (final IOException e) {
						throw new SAXException(e);
					}
					if (parent != null && entity != null && entity != parent) {
						parent.attachChild(entity);
					}
					parents.push(entity != null ? entity : parent);
				}

				@Override
				public void endElement(final String pUri, final String pLocalName, final String pQualifiedName) {
					parents.pop();
				}
			});
		} catch (final IOException | SAXException | javax.xml.parsers.ParserConfigurationException e) {
			throw new IllegalArgumentException("Could not load level " + pAssetPath, e);
		}
	}
}

/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Makes the entity for the XML elements of the given names.
 */
package org.andengine.util.level;

import java.io.IOException;
import org.andengine.entity.IEntity;
import org.xml.sax.Attributes;

public abstract class EntityLoader<T> {
	private final String[] mEntityNames;

	public EntityLoader(final String... pEntityNames) {
		mEntityNames = pEntityNames;
	}

	public String[] getEntityNames() {
		return mEntityNames;
	}

	public abstract IEntity onLoadEntity(String pEntityName, IEntity pParent, Attributes pAttributes, T pEntityLoaderData) throws IOException;
}

/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Moves an entity's x.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveXModifier extends SingleValueSpanEntityModifier {
	public MoveXModifier(final float pDuration, final float pFromX, final float pToX, final IEaseFunction pEaseFunction) {
		super(pDuration, pFromX, pToX, null, pEaseFunction);
	}

	public MoveXModifier(final float pDuration, final float pFromX, final float pToX, final IEntityModifierListener pListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pFromX, pToX, pListener, pEaseFunction);
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pValue) {
		pItem.setX(pValue);
	}
}

/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Scales an entity evenly.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Each eased value goes to setScale for both axes; the constructor without an ease passes null,
 * which the base class treats as linear.
 */
public class ScaleModifier extends SingleValueSpanEntityModifier {
	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale, final IEaseFunction pEaseFunction) {
		super(pDuration, pFromScale, pToScale, null, pEaseFunction);
	}

	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale, final IEntityModifierListener pListener) {
		super(pDuration, pFromScale, pToScale, pListener, null);
	}

	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale, final IEntityModifierListener pListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pFromScale, pToScale, pListener, pEaseFunction);
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pValue) {
		pItem.setScale(pValue);
	}
}

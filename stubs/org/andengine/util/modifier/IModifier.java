/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Changes an item over time; its listener hears start and finish.
 */
package org.andengine.util.modifier;

public interface IModifier<T> {
	public boolean isFinished();

	public void onUpdate(float pSecondsElapsed, T pItem);

	public static interface IModifierListener<T> {
		public void onModifierStarted(IModifier<T> pModifier, T pItem);

		public void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}

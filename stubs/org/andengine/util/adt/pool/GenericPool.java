/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Hands out recycled items first, else allocates a new one.
 */
package org.andengine.util.adt.pool;

import java.util.ArrayList;

public abstract class GenericPool<T> {
	private final ArrayList<T> mAvailableItems = new ArrayList<T>();

	protected abstract T onAllocatePoolItem();

	protected void onHandleRecycleItem(final T pItem) {
	}

	public synchronized T obtainPoolItem() {
		return mAvailableItems.isEmpty() ? onAllocatePoolItem() : mAvailableItems.remove(mAvailableItems.size() - 1);
	}

	public synchronized void recyclePoolItem(final T pItem) {
		onHandleRecycleItem(pItem);
		mAvailableItems.add(pItem);
	}
}

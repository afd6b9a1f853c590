/*
 * Orders GF2DGO objects by z order. Equal objects give 0; objects with no common container raise
 * IllegalStateException; otherwise the indices from getCommonParent decide.
 */
package com.sydalor.gf.base;

import java.util.Comparator;

public class GF2DGOZOrderComparator
	implements Comparator
{
	public int compare(Object a,
							 Object b)
	{
		GF2DGO go1 = (GF2DGO)a;
		GF2DGO go2 = (GF2DGO)b;

		if (go1.equals(go2))
			return 0;

		GF2DGO[] parents = go1.getCommonParent(go2);

		if (parents == null)
		{
			throw new IllegalStateException
				(go1 + " and " + go2 + " do not belong to the same " +
				 "container");
		}

		// Entries 1 and 2 are compared in go1, go2 order; entry 0 is not read.
		float zIdx1 = parents[1].getZOrderIndex();
		float zIdx2 = parents[2].getZOrderIndex();

		// Equal indices give 0.
		return Float.compare(zIdx1, zIdx2);
	}
}

/*
 * Moves a wc target through three coordinates from a 2D drag. The horizontal mouse delta is scaled
 * by (ix, iy, iz) and the vertical delta by (jx, jy, jz). On press the handle records the target's
 * start coordinates. Each drag recomputes the position from that start and the total mouse offset.
 */
package com.sydalor.gf.tool;

import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.connect.a;

import java.awt.Dimension;

public class fd extends ak
{
	public float ix, iy, iz;
	public float jx, jy, jz;

	protected wc target = null;
	protected float ox, oy, oz;

	protected fd() {
		this(null, 0, 0, 0, 0, 0, 0);
	}

	/**
	 * Arguments come in per-axis pairs: x1 and x2 are the horizontal and vertical factors for the
	 * first coordinate, and y1/y2 and z1/z2 work the same way.
	 */
	public fd(a aConnector, float x1, float x2, float y1, float y2, 
		float z1, float z2) {
		this(aConnector, x1, x2, y1, y2, z1, z2, ak.ҵ, ak.Ҵ, ak.Ҷ, ak.ҷ);
	}

	public fd(a aConnector, float x1, float x2, float y1, float y2, 
		float z1, float z2, String aTitle, Dimension aSize, boolean allowDel, 
		boolean allowMove) {
		super(aConnector, aTitle, aSize, allowDel, allowMove);
		ix = x1;
		jx = x2;
		iy = y1;
		jy = y2;
		iz = z1;
		jz = z2;
	}

	protected void _্() {
		ђ()._േ();
	}

	public ak ঢ়(gf aGO) {
		return _ৌ_2(new fd(), aGO);
	}

	protected ak _ৌ(ak destination) {
		fd copy = (fd)destination;
		super._ৌ(destination);
		copy.ix = ix;
		copy.jx = jx;
		copy.iy = iy;
		copy.jy = jy;
		copy.iz = iz;
		copy.jz = jz;
		return destination;
	}

	public wc getTarget() {
		if (target == null) {
			gf owner = ৠ();
			if (owner instanceof wc)
				target = (wc)owner;
		}
		return target;
	}

	public void ప(xi evt) {
		super.ప(evt);
		wc aTarget = getTarget();
		if (aTarget != null) {
			ђ().ม();
			ox = aTarget.ǂ();
			oy = aTarget.ǀ();
			oz = aTarget.ǁ();
			evt.ϊ(true);
		}
	}

	public void ర(xi evt) {
		super.ర(evt);
		wc aTarget = getTarget();
		if (aTarget != null) {
			float dx = (float)(evt._۬() - Ӈ._۬());
			float dy = (float)(evt._۪() - Ӈ._۪());
			float x1 = ox + dx * ix + dy * jx;
			float x2 = oy + dx * iy + dy * jy;
			float x3 = oz + dx * iz + dy * jz;
			// The arguments are differences from the current values, so the target lands on start
			// + dx*i + dy*j rather than stacking steps; e.g. with ix=1, jy=1 and the rest 0, a
			// drag of (5,3) from (2,2,0) gives (7,5,0).
			aTarget.ǃ(x1 - aTarget.ǂ(), x2 - aTarget.ǀ(), x3 - aTarget.ǁ());
			evt.ϊ(true);
		}
	}



}

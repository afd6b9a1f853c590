package com.fensaro.ticket.graphicobjects;

import com.fensaro.ticketbench.fk;
import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.om;
import com.sydalor.gf.go.GFGridGO;

import java.awt.Color;
import java.io.IOException;
import java.io.ObjectInputStream;

public class CSIGridGO extends GFGridGO {
	public CSIGridGO(float horizontalSpacing, float verticalSpacing) {
		super(horizontalSpacing, verticalSpacing);
	}
	public CSIGridGO(float horizontalSpacing, float verticalSpacing, float x, float y) {
		super(horizontalSpacing, verticalSpacing, x, y);
	}
	public CSIGridGO(cl dimension) {
		super(dimension);
	}
	public CSIGridGO(cl dimension, ol origin) {
		super(dimension, origin);
	}
	/**
	 * After default fields are read, both grid colors are set to null and the grid is attached to
	 * the manager from fk.Ӓ.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		Color c = null;
		super.setHorizontalColor(c);
		super.setVerticalColor(c);
		fk bench = fk.Ӓ;
		// The manager must be set before Җ is used on the next lines.
		setManager(bench._̌());
		bench.ਣ(this);
		Җ.ฦ().Ǟ(bench.ડ());
		bench._ં();
	}
	public void setManager(om manager) {
		this.Җ = manager;
	}
}

package com.fensaro.ticket.graphicobjects;

import com.fensaro.ticketbench.fk;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DPoint;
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
	public CSIGridGO(GF2DDimension dimension) {
		super(dimension);
	}
	public CSIGridGO(GF2DDimension dimension, GF2DPoint origin) {
		super(dimension, origin);
	}
	/**
	 * After default fields are read, both grid colors are set to null and the grid is attached to
	 * the manager from fk.instance.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		Color c = null;
		super.setHorizontalColor(c);
		super.setVerticalColor(c);
		fk bench = fk.instance;
		// The manager must be set before it is used on the next lines.
		setManager(bench.getDrawingManager());
		bench.setGrid(this);
		manager.getActiveLayer().addCompositeListener(bench.getLayerListener());
		bench.showGrid();
	}
	public void setManager(GFDrawingManager manager) {
		this.manager = manager;
	}
}

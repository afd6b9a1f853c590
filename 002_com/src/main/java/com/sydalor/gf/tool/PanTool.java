/*
 * Pans the view with the mouse: a drag stores the start point and zeroes the offsets, and each
 * later move hands the view only the change since the previous move.
 */
package com.sydalor.gf.tool;

import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.om;

import java.awt.Cursor;
import java.awt.Point;

public class PanTool extends Tool {

	protected Point			startPoint;
	protected int		lastX;
	protected int		lastY;

protected void onMouseDrag(xi e) {
	startPoint = e._۫();
	lastX = 0;
	lastY = 0;
	e.ϊ(true);
}
/**
 * Scrolls the view by the distance moved since the last call.
 */
public void onMouseMove(xi e) {

	if (startPoint == null) {
		return;
	}

	om d = getView();

	int dx = e._۬() - startPoint.x;
	int dy = e._۪() - startPoint.y;

	// Start x 100, then moves to x 105 and x 112, give steps of 5 and then 7.
	d.ณ(dx - lastX, dy - lastY);

	lastX = dx;
	lastY = dy;

	e.ϊ(true);
}

public Cursor getDefaultCursor() {
	return Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
}
}

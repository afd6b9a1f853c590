/*
 * Moves the polyline's vertices on a background thread, each by its own per-frame x and y step,
 * bouncing off the edges of the world port. startAnimation spawns a thread that enters run and
 * then basicRun, which loops sleeping for whatever move returns until animated is cleared. The
 * step arrays and the nextMove and nextRandomize times are shared between that thread and editing
 * calls, which go through synchronized methods. Moving, resizing or rotating delays the next step
 * by six seconds, while setting one point zeroes its steps until a re-randomize three seconds
 * later.
 */
package com.sydalor.gf.example.draw;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DPolygon;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.go.GFPolylineGO;

import java.awt.Polygon;
import java.util.Random;
import java.util.Vector;

/** Polyline that animates its path. */

public class AnimatedPolylineGO extends GFPolylineGO implements Runnable {
	// When true, displays stack trace if exceptions occur
	public boolean debugExceptions = true;
	protected transient Thread animationThread;
	protected boolean animated;

protected AnimatedPolylineGO() {
	// used by copyForCreation
}

public AnimatedPolylineGO(GF2DPoint points[]) {
	super(points);
}

public AnimatedPolylineGO(GF2DPoint p1, GF2DPoint p2) {
	super(p1, p2);
}

public AnimatedPolylineGO(GF2DPoint points[], int numPoints) {
	super(points, numPoints);
}

public AnimatedPolylineGO(Polygon p) {
	super(p);
}

public AnimatedPolylineGO(GF2DPolygon p) {
	super(p);
}

public AnimatedPolylineGO(Vector polyPoints) {
	super(polyPoints);
}

protected void basicRun() {
	nextMove = System.currentTimeMillis();
	nextRandomize = System.currentTimeMillis();
	// Must run before randomizeAll, which indexes both step arrays up to the point count.
	redimDeltas();
	randomizeAll();
	while (animated) {
		try {
			// Interruptions are ignored; the loop ends only when animated is false.
			Thread.sleep(move());
		} catch (InterruptedException e) {
		}
	}
}

public synchronized boolean basicReshape(float newLeft, float newTop,
	float newWidth, float newHeight)
{
	// Any reshape, rotation or translation pushes the next animation step six seconds ahead.
	pause();
	return super.basicReshape(newLeft, newTop, newWidth, newHeight);
}

public synchronized boolean basicRotate(float radians, GF2DPoint pt) {
	pause();
	return super.basicRotate(radians, pt);
}

public synchronized boolean basicTranslate(float deltaX, float deltaY) {
	pause();
	return super.basicTranslate(deltaX, deltaY);
}

protected void redimDeltas() {
	int numPoints = polygon.getNumPoints();
	// On first use the arrays are created at the current size, so the length check below returns
	// at once.
	if (xDeltas == null) {
		xDeltas = new float[numPoints];
		yDeltas = new float[numPoints];
	}
	int oldLength = this.xDeltas.length;
	if (numPoints == oldLength)
		return;
	// Growing keeps the old steps and leaves new slots at zero for randomizeAll to fill; shrinking
	// truncates. For example, 4 points growing to 5 copies 4 steps and adds one zero.
	int minLength = Math.min(oldLength, numPoints);
	float[] newXDeltas = new float[numPoints];
	float[] newYDeltas = new float[numPoints];
	System.arraycopy(this.xDeltas, 0, newXDeltas, 0, minLength);
	System.arraycopy(this.yDeltas, 0, newYDeltas, 0, minLength);
	this.xDeltas = newXDeltas;
	this.yDeltas = newYDeltas;
}

public GFGO copyForCreation() {
	return copyForCreationInto(new AnimatedPolylineGO());
}

public synchronized void makeClosed() {
	super.makeClosed();
	redimDeltas();
}

public synchronized void makeOpen() {
	super.makeOpen();
	redimDeltas();
}

protected synchronized long move() {
	long curTime = System.currentTimeMillis();
	// Called before nextMove is due, only the time left is returned, so a 6000 ms pause becomes
	// one long sleep.
	if (this.nextMove > curTime)
		return this.nextMove - curTime;
	if (this.nextRandomize <= curTime)
		randomizeAll();
	movePolygon(getWorldViewTransform().getWorldPort());
	redraw();
	curTime = System.currentTimeMillis() - curTime;
	// The frame period is 50 ms less the time spent moving and drawing: a 20 ms step sleeps 30 ms,
	// and a step of 50 ms or more sleeps 0.
	return Math.max(50 - curTime, 0);
}

/**
 * @param index an index of a value in the deltas array or -1 to only
 * adjust timings
 */
protected synchronized void pausePoint(int index) {
	// An index of -1 or out of range skips the zeroing and only resets the timings.
	if (index >= 0 && index < polygon.getNumPoints()) {
		xDeltas[index] = 0;
		yDeltas[index] = 0;
	}
	// The polyline moves again at once, but the zeroed point stays put until randomizeAll refills
	// its steps 3000 ms later.
	nextMove = System.currentTimeMillis();
	nextRandomize = nextMove + 3000;	//millis from now
}

protected synchronized void pause() {
	nextMove = System.currentTimeMillis() + 6000;	//millis from now
}

protected float randomDelta(float maxSize) {
	// The range is a fifteenth of the size, centred on zero; for a size of 400 the step lies in
	// [-13.33, 13.33).
	float range = maxSize / fStepsAcrossWindow;
	return rand.nextFloat() * range - (range / 2);
}

protected void randomizeAll() {
	int numPoints = getNumPoints();
	float maxX, maxY;
	// Without a manager, a 400 by 400 area is assumed.
	if (getManager() != null) {
		maxX = getManager().getWorldPort().width;
		maxY = getManager().getWorldPort().height;
	} else {
		maxX = 400;
		maxY = 400;
	}
	for (int i = 0; i < numPoints; i++) {
		// Only zero steps are replaced, so moving points keep their direction while paused or new
		// points get a fresh one.
		if (xDeltas[i] == 0)
			xDeltas[i] = randomDelta(maxX);
		if (yDeltas[i] == 0)
			yDeltas[i] = randomDelta(maxY);
	}
}

protected synchronized void basicSetPolygon(GF2DPolygon p) {
	super.basicSetPolygon(p);
	redimDeltas();
}

public synchronized void setPoint(int index, GF2DPoint point) {
	pausePoint(index);
	super.setPoint(index, point);
}

public synchronized void startAnimation() {
	// A second start while the thread exists does nothing.
	if (animationThread != null) return;
	animated = true;
	animationThread = new Thread(this, "Polyline Animator");
	animationThread.start();
}

public synchronized void stopAnimation() {
	if (animationThread == null) return;
	animated = false;
	// wait releases this object's lock, so the animator can finish a synchronized move and see
	// animated false.
	while (animationThread.isAlive()) {
		try {
			wait(50);
		} catch (InterruptedException e) {
		}
	}
	// Clearing the thread lets a later startAnimation spawn a new one.
	animationThread = null;
}

public void run() {
	// debugExceptions chooses between printing an exception and letting it end the thread
	// uncaught.
	if (debugExceptions) {
		try {
			basicRun();
		} catch (Exception e) {
			e.printStackTrace();
		}
	} else {
		basicRun();
	}
}

public void movePolygon(GF2DRectangle worldPort) {
	new Random();
	float newX, newY;
	GF2DPoint newPoints[] = 
		new GF2DPoint[polygon.getNumPoints()];
	for (int i = 0; i < newPoints.length; i++) {
		newX = polygon.points[i].x + xDeltas[i];
		// A coordinate past an edge is clamped to it and gets a new random step pointing back
		// inward.
		if (newX < worldPort.left()) {
			newX = worldPort.left();
			xDeltas[i] = Math.abs(randomDelta(worldPort.width));
		}
		if (newX > worldPort.right()) {
			newX = worldPort.right();
			xDeltas[i] = -Math.abs(randomDelta(worldPort.width));
		}
		newY = polygon.points[i].y + yDeltas[i];
		if (newY < worldPort.top()) {
			newY = worldPort.top();
			yDeltas[i] = Math.abs(randomDelta(worldPort.height));
		}
		if (newY > worldPort.bottom()) {
			newY = worldPort.bottom();
			yDeltas[i] = -Math.abs(randomDelta(worldPort.height));
		}
		newPoints[i] = new GF2DPoint(newX, newY);
	}
	if (isClosed()) {
		// Keep the closing point on top of the first one
		newPoints[newPoints.length - 1] = new GF2DPoint(newPoints[0]);
	}
	// The polygon swap does not redraw by itself; move redraws once afterwards.
	disableRedraw();
	setPolygon(new GF2DPolygon(newPoints));
	enableRedraw();
}


protected long nextMove;
protected long nextRandomize;
protected Random rand = new Random();
/**
 * Per-point steps per frame, kept the same length as the point count by redimDeltas; a zero marks
 * a point waiting for randomizeAll.
 */
protected float xDeltas[];
protected float yDeltas[];
static final protected float fStepsAcrossWindow = 15;
}

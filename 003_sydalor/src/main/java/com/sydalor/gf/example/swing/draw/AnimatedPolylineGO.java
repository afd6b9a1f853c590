package com.sydalor.gf.example.swing.draw;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DPolygon;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.go.GFPolylineGO;

import java.awt.Polygon;
import java.util.Random;
import java.util.Vector;

/**
 * Allow animation of polygons by randomly adjusting
 * points on the polygons boundary and sleeping for 
 * intervals. Randomification by making small
 * random perturbations at each vertex. Exercise: 
 * Can be improved by computing perturbations
 * so that the polygon does not shrink or grow.
 */
public 
class AnimatedPolylineGO 
	extends GFPolylineGO 
	implements Runnable {
	/**
	 * Debug runtime exceptions and log.
	 */
	public boolean debugExceptions = true;
	
	/**
	 * The thread that animates.
	 */
	protected Thread animationThread;
	/**
	 * Whether the animation thread should keep running.
	 */
	protected boolean animated;
	
	/**
	 * Constructor.
	 */
	protected AnimatedPolylineGO() {}
	
	/**
	 * @param anArray		initial array of points for polygon.
	 * @param numPoints	number of points.
	 */
	public AnimatedPolylineGO(GF2DPoint[] anArray, int numPoints) {
		super(anArray, numPoints);
	}

	/**
	 * @param aVector		initial points for polygon.
	 */
	public AnimatedPolylineGO(Vector aVector) {
		super(aVector);
	}

	/**
	 * @param aPolygon		initial polygon.
	 */
	public AnimatedPolylineGO(GF2DPolygon aPolygon) {
		super(aPolygon);
	}
	
	/**
	 * @param anArray		initial array of points for polygon.
	 */
	public AnimatedPolylineGO(GF2DPoint[] anArray) {
		super(anArray);
	}
	
	/**
	 * @param aPolygon		initial polygon.
	 */
	public AnimatedPolylineGO(java.awt.Polygon aPolygon) {
		super(aPolygon);
	}
	public AnimatedPolylineGO(GF2DPoint aPoint, GF2DPoint bPoint) {
		super(aPoint, bPoint);
	}
	/**
	 *@returns a copy of the receiver.
	 */
	public GFGO copyForCreation() {
		return copyForCreationInto(new AnimatedPolylineGO());
	}

	/**
	 * Resize the delta arrays to the number of points,
	 * keeping the existing deltas.
	 */
	protected
	void redimDeltas() {
		// When the arrays are null, both are made at the new size, so the size check returns right
		// away.
		int newSize = polygon.getNumPoints();
		if (xDeltas == null) {
			xDeltas = new float[newSize];
			yDeltas = new float[newSize];
		}
		int oldSize = xDeltas.length;
		if (newSize == oldSize) return;
		// Growing keeps the old deltas and leaves the new slots at 0 for randomizeAll to fill;
		// shrinking drops the tail. For example, 5 to 7 points copies indices 0 to 4 and leaves 5
		// and 6 at 0.
		int copySize = Math.min(oldSize, newSize);
		float[] newXDeltas = new float[newSize];
		float[] newYDeltas = new float[newSize];
		System.arraycopy(xDeltas, 0, newXDeltas, 0, copySize);
		System.arraycopy(yDeltas, 0, newYDeltas, 0, copySize);
		xDeltas = newXDeltas;
		yDeltas = newYDeltas;
	}

	protected Random rand = new Random();
	protected float randomDelta(float maxStep) {
		// The result lies in [-maxStep/30, maxStep/30); maxStep 400 gives limit 26.67 and a step
		// between -13.33 and 13.33.
		float limit = maxStep/15;
		return rand.nextFloat()*limit - limit/2f;
	}
	/**
	 * Make random changes to all fields that have been zero'd.
	 */
	protected void randomizeAll() {
		int nFields = getNumPoints();
		// A 400 by 400 area is used until the object has a manager.
		float maxX = 400, maxY = 400;
		if (getManager() != null) {
			maxX = getManager().getWorldPort().width;
			maxY = getManager().getWorldPort().height;
		}
		for (int i = 0; i < nFields; i++) {
			// Only zero deltas are replaced: 0 marks a paused or newly added point, and the other
			// points keep their direction.
			if (xDeltas[i] == 0f)
				xDeltas[i] = randomDelta(maxX);
			if (yDeltas[i] == 0f)
				yDeltas[i] = randomDelta(maxY);
		}
	}

	protected long nextMove;
	protected long nextRandomize;
	protected float[] xDeltas;
	protected float[] yDeltas;
	/**
	 * Move each point by its deltas, bouncing off the edges of the port.
	 */
	public 
	void movePolygon(GF2DRectangle aPort) {
		java.util.Random rand = new java.util.Random();
		GF2DPoint[] points = new GF2DPoint[polygon.getNumPoints()];
		for (int i = 0; i < points.length; i++) {
			float newX = polygon.points[i].x + xDeltas[i];
			// A point that crosses an edge is clamped to it and gets a new delta pointing back
			// inward, so it bounces.
			if (newX < aPort.left()) {
				newX = aPort.left();
				xDeltas[i] = Math.abs(randomDelta(aPort.width));
			}
			if (newX > aPort.right()) {
				newX = aPort.right();
				xDeltas[i] = - Math.abs(randomDelta(aPort.width));
			}
			float newY = polygon.points[i].y + yDeltas[i];
			if (newY < aPort.top()) {
				newY = aPort.top();
				yDeltas[i] = Math.abs(randomDelta(aPort.height));
			}
			if (newY > aPort.bottom()) {
				newY = aPort.bottom();
				yDeltas[i] = - Math.abs(randomDelta(aPort.height));
			}
			GF2DPoint newPoint = new GF2DPoint(newX,newY);
			points[i] = newPoint;
		}
		// For a closed polyline the last point follows the first, so the shape stays closed after
		// each move.
		if (isClosed())
			points[points.length-1] = new GF2DPoint(points[0]);
		// setPolygon must not trigger its own redraw; move() redraws once after the whole step.
		disableRedraw();
		setPolygon(new GF2DPolygon(points));
		enableRedraw();
	}
	/**
	 * Start the animate thread.
	 */
	public synchronized 
	void startAnimation() {
		// At most one animator thread per object; repeated calls do nothing.
		if (animationThread != null)
			return;
		animated = true;
		animationThread = new Thread(this, "Polyline Animator");
		animationThread.start();
	}

	/** 
	 * Stop the animation and wait for the thread to finish.
	 */
	public synchronized
	void stopAnimation() {
		if (animationThread == null)
			return;
		animated = false;
		// wait(50) releases this lock, so the animator can finish a synchronized move() and see
		// animated false; this polls every 50 ms until the thread ends.
		while (animationThread.isAlive()) {
			try {
				wait(50);
			}
			catch (InterruptedException ignore) {}
		}
		animationThread = null;
	}

	/**
	 * Pause the move and randomize cycle.
	 */
	protected synchronized 
	void pause() {
		// A user rotate, translate or reshape holds all movement for 6 seconds.
		nextMove = System.currentTimeMillis() + 6000;
	}

	/**
	 * Pause the move and randomize cycle for one point.
	 */
	protected synchronized 
	void pausePoint(int i) {
		// Pause just this point.
		if ((i >= 0) && (i < polygon.getNumPoints())) {
			// Zero deltas hold this point still until randomizeAll gives it new ones.
			xDeltas[i] = 0f;
			yDeltas[i] = 0f;
		}
		// Move again immediately, but delay the next randomize.
		nextMove = System.currentTimeMillis();
		// The point stays put for about 3 seconds before randomizeAll can run again.
		nextRandomize = nextMove+3000;
	}

	/**
	 * Override to recompute deltas.
	 */
	protected synchronized
	void basicSetPolygon(GF2DPolygon newPolygon) {
		super.basicSetPolygon(newPolygon);
		// The point count may have changed; the delta arrays must match it before movePolygon
		// indexes them.
		redimDeltas();
	}

	/**
	 * Override to recompute deltas.
	 */
	public synchronized 
	void makeOpen() {
		super.makeOpen();
		redimDeltas();
	}

	/**
	 * Override to recompute deltas.
	 */
	public synchronized 
	void makeClosed() {
		super.makeClosed();
		redimDeltas();
	}

	/**
	 * OVERRIDE: Pause the animation of the point being set.
	 */
	public synchronized
	void setPoint(int i, GF2DPoint aPoint) {
		// Paused before the base class moves the point, so the animator does not move it at once.
		pausePoint(i);
		super.setPoint(i, aPoint);
	}

	/**
	 * OVERRIDE: Pause the animation of the receiver.
	 */
	public synchronized 
	boolean basicRotate(float angleInRadians, GF2DPoint aPoint) {
		pause();
		return super.basicRotate(angleInRadians, aPoint);
	}
	/**
	 * OVERRIDE: Pause the animation of the receiver.
	 */
	public synchronized 
	boolean basicTranslate(float dx, float dy) {
		pause();
		return super.basicTranslate(dx, dy);
	}
	/**
	 * OVERRIDE: Pause the animation of the receiver.
	 */
	public synchronized  
	boolean basicReshape(float r, float s, float t, float u) {
		pause();
		return super.basicReshape(r,s,t,u);
	}

	/**
	 * Run the animation loop until stopped.
	 */
	protected void basicRun() {
		nextMove = System.currentTimeMillis();
		nextRandomize = System.currentTimeMillis();
		// Deltas are sized and filled before the first move.
		redimDeltas();
		randomizeAll();
		while (animated) {
			try {
				Thread.sleep(move());
			}
			catch (InterruptedException ignore) {}
		}
	}
	protected synchronized long move() {
		long start = System.currentTimeMillis();
		// While paused, the time left is returned, so the loop sleeps until nextMove.
		if (nextMove > start) return (nextMove - start);
		if (nextRandomize <= start) {
			randomizeAll();
		}
		movePolygon(getWorldViewTransform().getWorldPort());
		redraw();
		// Aims at one move per 50 ms: 12 ms of work gives a 38 ms sleep, and slow moves give 0,
		// never a negative value.
		return Math.max(50-(System.currentTimeMillis()-start), 0);
	}
	/**
	 * Run the animation, printing any exception when
	 * debugExceptions is set.
	 */
	public void run() {
		// When set, an exception is printed and the thread ends; otherwise it leaves run uncaught.
		if (debugExceptions) {
			try {
				basicRun();
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		else
			basicRun();
	}
	
}

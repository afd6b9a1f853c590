package com.sydalor.gf.example.demo3d;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.base.GF2DGraphicObject;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.example.howto.HowTo;
import com.sydalor.gf.go3d.GF25DCubeGO;
import com.sydalor.gf.go3d.GF25DDodecahedronGO;
import com.sydalor.gf.go3d.GF25DIcosahedronGO;
import com.sydalor.gf.go3d.GF25DPyramidGO;

import java.awt.Checkbox;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Panel;

/** Demonstrates jKit/GO 3D capabilities. */

public class Demo3D extends HowTo implements Runnable {
 
//-----------------------------------------------------------------	
// Initialization.
//-----------------------------------------------------------------

/** Creates sample drawing. */

protected void initDrawing(GFDrawingManager drawing) {
	GF25DCubeGO cube = new GFOpenCubeGO(60,150,40);
	drawing.add(cube);
	cube.translate(55,-40);
	cube.changeYawPitchRoll(.4f,-.25f,0);

	// animatedGO must be set here before start() launches the thread, because run() uses it on
	// every step.
	animatedGO = new GFOpenCubeGO(40,30,20);
	drawing.add(animatedGO);
	animatedGO.translate(180,-75);

	GF2DGraphicObject dodeca = new GF25DDodecahedronGO(20);
	drawing.add(dodeca);
	dodeca.translate(-30,5);
	
	GF2DGraphicObject pyramid = new GF25DPyramidGO(25, 45, 80);
	drawing.add(pyramid);
	pyramid.translate(100,10);
	
	GF2DGraphicObject icosa = new GF25DIcosahedronGO(50);
	drawing.add(icosa);
	icosa.translate(-60,-65);
}

/** Initializes the top controls in the panel located on top of the
	drawing canvas. */

protected void initTopControls(Panel topWell) {
	topWell.setLayout(new FlowLayout(FlowLayout.CENTER));
	animationCheckbox = new Checkbox("Animate");
	animationCheckbox.setState(true);
	topWell.add(animationCheckbox);
	debugCheckbox = new Checkbox("Debug");	
}

//-----------------------------------------------------------------	
// Animation.
//-----------------------------------------------------------------

public Checkbox animationCheckbox, debugCheckbox;
public GF25DCubeGO animatedGO;
public Thread animationThread;
protected volatile boolean animated;

/** Starts the animation thread for the demo. */
public synchronized void startAnimation() {
		// Only one animator thread at a time. A call while one is running does nothing.
		if (animationThread != null) return;
		animated = true;
		animationThread = new Thread(this, "Demo Animator");
		animationThread.start();
}

/** runs the animation thread. */
public void run() {
	try {
	long t;
	while (animated) {
		t = System.currentTimeMillis();
		animatedGO.changeYawPitchRoll(0.2f, 0.1f, 0.05f);
		animatedGO.redraw();
		t = System.currentTimeMillis() - t;
		try {
			// Aims for one frame every 75 ms. For example, 20 ms of work leaves a 55 ms sleep, and
			// work over 75 ms means no sleep.
			Thread.sleep(Math.max(75 - t,0));
		} catch (InterruptedException e) {
		}
	}
	} catch (Exception e) {
		// Any exception ends the loop, but animationThread stays set, so startAnimation does
		// nothing until stopAnimation clears it.
		e.printStackTrace();
	}
}

/** Starts the demo. This method is called when the applet starts, 
	not when it is displayed. */

public void start() {
	super.start();
	// The checkbox is ticked by default in initTopControls, so the demo animates on start unless
	// it was unticked.
	if (animationCheckbox.getState())
		startAnimation();
}

/** Runs the example into a sample frame. */
public static void main(String args[]) {
	Demo3D a = new Demo3D();
	new OSIExampleFrame(a, a.getClass().getName(), 550, 350);
}

/** Stops the demo.  This method is called when the applet is stopped,
	not when it is hidden. */

public void stop() {
	stopAnimation();
}

public synchronized void stopAnimation() {
	if (animationThread == null) return;
	animated = false;
	// Blocks until the thread has exited, polling every 50 ms. wait releases this object's monitor
	// while polling.
	while (animationThread.isAlive()) {
		try {
			wait(50);
		} catch (InterruptedException e) {
		}
	}
	// Cleared only after the thread has died, so the next startAnimation creates a fresh thread.
	animationThread = null;
}

//-----------------------------------------------------------------	
// Accessing.
//-----------------------------------------------------------------

/** Prevents support of creation tool palette. */

protected void preInit() {
	createToolPalette = false;
}

//-----------------------------------------------------------------	
// Event processing.
//-----------------------------------------------------------------

public boolean action(Event evt, Object arg) {
	if (evt.target == animationCheckbox) {
		if (animationCheckbox.getState())
			startAnimation();
		 else stopAnimation();
	}
	if (evt.target == debugCheckbox) {
		getManager().debug = debugCheckbox.getState();
	}
	// Returns true for every action, including those from other controls.
	return true;
}

}

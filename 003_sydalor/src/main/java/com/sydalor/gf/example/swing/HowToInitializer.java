package com.sydalor.gf.example.swing;

import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.event.GFDrawingEvent;
import com.sydalor.gf.base.event.GFDrawingXFormAdapter;

/**
 * Before passing any drawing created programmatically
 * to the user via a GFDrawingPanel or GFDrawingView
 * the drawing should be "pre-rendered" off-screen
 * and redrawn.<p>
 * 
 * This class takes advantage of the fact that GF
 * renders in world coordinates that are automatically
 * transformed to device coordinates. The order of
 * events is that GF manager receives a "transform
 * initialized" event (the established world coordinate
 * square size and transform has been set) and then
 * receives an update event which performs the "drawing".
 * Thus once a drawing is initialized once an update 
 * event occurs, it is in the world coordinate system.<p> 
 * This threading subclass causes a pre-draw to occur
 * immediately at the right time. When drawn, the drawing
 * is rendered programmatically using the normal graphic apis
 * for creating drawings: these are the same regardless of 
 * whether the drawing occurs during an update event or not.
 * If the drawing occurs during an update event, it is
 * initialized in the world coordates.<p>
 */
public class HowToInitializer 
	extends GFDrawingXFormAdapter   // avoids implementing others
	implements Runnable {

	/**
	 * Start the initializer thread.
	 */
	public void appletStarted() {
		// Starting the thread returns at once; the thread itself blocks until
		// drawingTransformChanged sets the flag.
		new Thread(this, "Example Post-Initializer").start();
	}

	/**
	 * The applet to be initialized.
	 */
	protected GFJHowTo applet;
	
	/**
	 * The drawing initializer.
	 */
	public void run() {
		// Block until world port completely initialized
		synchronized(this) {
			// The flag is set and read under the same lock, so a notifyAll that comes before
			// wait() is not lost, and spurious wakeups loop back.
			while (!worldPortInitialized) {
				try {
					wait();
				} 
				catch (InterruptedException ex) {
					// An interrupt is only printed and the wait resumes; run never goes on before
					// the world port is set.
					System.out.println(ex);
				}
			}
		}
		// The first redraw runs with the world port already in place, before the applet adds its
		// drawing.
		manager.redraw();
		// Let the applet build its drawing
		applet.postInit(manager);
		// Finally cause an update via a redraw
		manager.redraw();
		//Ensure the drawing is not modified once the program
		//user interactions begin by removing the initializer as
		//a transform listener.
		manager.removeTransformListener(this);
	}
	
	/**
	 * The drawing manager of the applet.
	 */
	protected GFDrawingManager manager;
	
	/**
	 * @param anHowTo	the Example HowTo program.
	 */
	public HowToInitializer(GFJHowTo anHowTo) {
		// The listener is registered here, before appletStarted starts the thread, so the
		// transform event cannot arrive unseen.
		applet = anHowTo;
		manager = applet.getManager();
		//register as a listener for "canvas" update first!
		manager.addTransformListener(this);
	}
		
	/**
	 * True indicates the world port has been initialized.
	 * Otherwise wait until drawingTransformChanged is invoked.
	 */
	protected boolean worldPortInitialized = false;
	/**
	 * Implement necessary <code>GFDrawingManagerListener</code> method.
	 */
	public synchronized void drawingTransformChanged(GFDrawingEvent evt) {
		// Acquire the new initialized world port.
		manager.getWorldPort();
		// cause unblocking of the drawing initializer.
		worldPortInitialized = true;
		// Wakes the initializer thread waiting in run.
		notifyAll();
	}
}

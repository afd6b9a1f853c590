package com.sydalor.gf.example.howto;

import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.event.GFDrawingEvent;
import com.sydalor.gf.base.event.GFDrawingXFormAdapter;

/**
 * This class makes sure the drawing is initialised
 * correctly.<p>
 *
 * This class helps setup the drawing.  Since the drawing
 * relies on an initial transform change, we setup a <CODE>Thread</CODE>
 * that waits for the first transform change before calling the
 * initialisation method of a passed <CODE>howTo</CODE>
 * instance.  This transform listener is attached to the
 * <CODE>DrawingManager</CODE> of that instance.
 */
public class HowToInitializer extends GFDrawingXFormAdapter implements Runnable {
 
    //
    // Instance Variables
    //
 
    protected HowTo applet;
    protected GFDrawingManager manager;
    
    /**
     * This variable refers to whether or not the world port
     * has been initialized.  By default it is false but a
     * call to drawingTransformChanged has this value set to true.
     */
    protected boolean worldPortInitialized = false;
    
    //
    // Constructor
    //
 
    public HowToInitializer(HowTo howToApplet) {
        applet = howToApplet;
        manager = applet.getManager();
        // Registering here, before any thread starts, means an early transform change still sets
        // the flag and is not lost.
        manager.addTransformListener(this);
    } // end contructor
    
    /**
     * Each call starts a new thread. The flag is never reset, so a later call runs postInit again
     * without waiting.
     */
    public void appletStarted() {
        (new Thread(this, "Example Post-Initializer")).start();
    } // end appletStarted
    
    //
    // Thread Implementation
    //

    /**
     * This method implements the actual post-initialisation behaviour
     * that the application needs to accomplish.  It does this by
     * redrawing the manager, then it calls the postInit method for
     * the howToApplet and forces a redraw when complete.
     */
    public void run() {
        // Wait for the world port to be initialised
        synchronized(this) {
            // The flag is checked under the lock in a loop. A notify that arrives before the wait
            // is not missed, and spurious wakeups are ignored.
            while(!worldPortInitialized) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    // An interrupt is only printed and waiting resumes, so interrupting does not
                    // end this thread.
                    System.out.println(e);
                }
            }
        }
        
        // Redraw before post-initialisation.
        manager.redraw();
        
        // Call the postInit method 
        applet.postInit(manager);
        
        // Call redraw again.
        manager.redraw();
        
        // Until this point, further transform changes only set the flag again, which is harmless.
        manager.removeTransformListener(this);
    } // end run method
    
    //
    // Transform listener implementation.
    // 
  
    /**
     * When called, allows the initializer to notify the
     * other thread waiting for intialisation.
     */
    public synchronized void drawingTransformChanged(GFDrawingEvent evt) {
        manager.getWorldPort();
        worldPortInitialized = true;
        notifyAll();
    } // end drawingTransformChanged method
} // end class HowToInitializer

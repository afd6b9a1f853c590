package com.sydalor.gf.tool;

import com.sydalor.base.event.OSIEventMulticaster;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.tool.event.GFButtonToolListener;
import com.sydalor.gf.tool.event.GFToolEvent;
import com.sydalor.gf.tool.event.GFToolEventMulticaster;

import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * A Tool that triggers some custom application behavior.
 * <P>
 * When this tool is activated, it notifies its registered button listeners
 * on a separate thread and then completes.
 * <P>
 * Sample code:
 * <pre class="code">
 *           myDrawingController.setTool (new GFButtonTool("button.gif"), false);
 * </pre>
 */
public class GFButtonTool extends GFTool implements java.lang.Runnable {
/**
 * Changing this value stops previously serialized GFButtonTools from being read back.
 */
static final long serialVersionUID = -1826356504317773120L;

/**
 * Not serialized by default; writeEventListeners saves it explicitly under buttonListenerK.
 */
protected transient GFButtonToolListener buttonToolListener;
/**
 * This is the stream key for the saved button listener, so changing it breaks reading existing
 * streams.
 */
protected static final String buttonListenerK = "buttonL";

// Only for internal purposes.
protected void basicActivated(GFDrawingManager manager) {
	(new Thread (this, "ButtonTool Activator")).start ();
}

// Only for internal purposes.
public void run () {
	// This runs on the activator thread, so listeners never run on the caller's thread, and
	// complete() follows only after they return.
	triggerButtonPressedEvent ();
	complete (); // this is the tool's trigger sequence:
	// notify listeners of completion (at the conclusion of responding to the button press)
}

/**
 * Creates a button with an image from the passed imageFilename
 * @param imageFilename the filename of a .gif specifying what kind of button to display
 */
public GFButtonTool(String imageFilename) {
	super ();
	this.setImage (imageFilename);
}

/**
 * Registers listeners for specific events
 * @param key a string representing one of several private static Strings representing particular events
 * @param listener the listener for the event
 * @return whether or not the listener was successfully set
 */
protected boolean registerEventListener (String key, Object listener) throws java.io.IOException {
	// Keys known to the superclass are consumed first; only unknown keys reach the button key
	// check.
	boolean result = super.registerEventListener (key, listener);
	if (result) return true;

	if (buttonListenerK == key) this.addButtonToolListener ((GFButtonToolListener) listener);
	else return false; return true;
}

/**
 * Notifies all listeners that the button was pressed.
 * @see #addButtonToolListener
 */
// Only for internal purposes.
protected void triggerButtonPressedEvent () {
	// The field is read once, so a concurrent remove cannot null it between the check and the
	// call.
	GFButtonToolListener listener = this.buttonToolListener;
	if (listener != null)
		listener.toolButtonPressed (new GFToolEvent (this));
}

/**
 * @param image the image for the button
 */
public GFButtonTool (java.awt.Image image) {
	super ();
	this.setImage (image);
}

/**
 * Creates a button with a default image
 */
public GFButtonTool () {
	super ();
}

/**
 * Adds a listener to respond to button presses.
 * @see #removeButtonToolListener
 */
public void addButtonToolListener(GFButtonToolListener newListener) {
	// The multicaster returns a new combined listener, so the field must be reassigned.
	buttonToolListener = GFToolEventMulticaster.add(buttonToolListener, newListener);
}

/**
 * Write all listeners to the supplied object output stream.
 */
protected void writeEventListeners (ObjectOutputStream out) throws IOException {
	super.writeEventListeners (out);
	OSIEventMulticaster.save(out, buttonListenerK, buttonToolListener);
}

/**
 * Removes input as a listener for button presses
 * @see #addButtonToolListener
 */
public void removeButtonToolListener(GFButtonToolListener oldListener) {
	buttonToolListener = GFToolEventMulticaster.remove(buttonToolListener, oldListener);
}
}

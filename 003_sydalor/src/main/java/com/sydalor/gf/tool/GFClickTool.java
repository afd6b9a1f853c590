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
 * When this tool is activated, it notifies its registered button listeners.
 * <P>
 * Sample code:
 * <pre class="code">
 *           myDrawingController.setTool (new GFClickTool("button.gif"), false);
 * </pre>
 *
 */
public class GFClickTool extends GFTool {
/**
 * Changing this value stops previously serialized GFClickTools from being read back.
 */
static final long serialVersionUID = 3169869314553701227L;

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
	// This is the click tool's trigger sequence:
	this.triggerButtonPressedEvent(); // notify listeners of the button press
}

/**
 * Creates a button with an image specified at the passed location
 * @param imageFilename the location of an image for the button
 */
public GFClickTool(String imageFilename) {
	super ();
	this.setImage (imageFilename);
}

// Only for internal purposes.
protected void triggerButtonPressedEvent () {
	// Unlike GFButtonTool, listeners run synchronously on the thread that activated the tool.
	if (this.buttonToolListener != null)
		this.buttonToolListener.toolButtonPressed (new GFToolEvent (this));
}

/**
 * Creates a button with the passed image
 * @param image the image for the button
 */
public GFClickTool (java.awt.Image image) {
	super ();
	this.setImage (image);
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
 * Creates a button with a default image
 */
public GFClickTool() {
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
	// Button listeners are written after the superclass's listeners.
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

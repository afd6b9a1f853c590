package com.sydalor.gf.base;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * GF2D, a nifty utility package for creating and using Graphical Objects (GO) in 2 dimensional
 * space. (GO=Graphical Object)
 * 
 * <p>
 * 
 * <i>This system is designed to allow developers to easily create graphical objects, aggregate
 * them into bigger or more complex objects, display them, move, resize, create new versions of
 * objects and otherwise have a generic set of objects which they may use to create applications.
 * </i>
 * 
 * <p>
 * 
 * GFQueuedDrawingCanvas is a GFDrawingCanvas which places mouse and key events on a queue that is
 * consumed by a separate thread. Runs of mouse moves and mouse drags are merged into a single event.
 * 
 * @see GFDrawingManager
 */

public class GFQueuedDrawingCanvas extends GFDrawingCanvas implements Runnable {

	// Keep the Java compiler from generating a new serialVersionUID all the time
	static final long serialVersionUID = -5356449684142165271L;

	/**
	 * The Vector of AWTEvents that have been received, but not yet processed.
	 * 
	 * @serial
	 */
	protected Vector eventQueue = new Vector();

	/**
	 * The Thread which consumes events from the eventQueue.
	 * 
	 * @serial
	 */
	protected Thread eventThread;

	/**
	 * The Object which is used to notify the eventThread when new events arrive.
	 * 
	 * @serial
	 */
	protected Object signal = new Object();

	/** Prefix for the name of the eventThread */
	protected static final String threadName = "DrawingCanvas Input Event Queue ";

	/** Unique (in our VM) number for the eventThread */
	protected static int threadNum = 0;

	/**
	 * Consumes events from the eventQueue and passes them to super.processEvent()
	 */
	public void run() {
		// The thread loop
		while (true) {
			// If there are no events currently in the queue, then wait
			synchronized (signal) {
				// The wait is entered only when the queue was seen empty. processEvent notifies on
				// this same lock after each add, and an interrupt ends the consumer thread.
				while (eventQueue.isEmpty()) {
					try {
						signal.wait();
					} catch (InterruptedException e) {
						// The thread was interrupted, stop consuming events
						return;
					} // try
				} // while
			} // synchronized

			// Remove the first event from the queue
			AWTEvent event = (AWTEvent) eventQueue.elementAt(0);
			// The head is removed before merging, so the loops below look only at the events
			// queued behind it.
			eventQueue.removeElementAt(0);
			int id = event.getID();
			// A run of moves collapses to its last one. For MOVE(1), MOVE(2), MOVE(3), KEY only
			// MOVE(3) is delivered now, and KEY stays queued for the next pass.
			if (id == MouseEvent.MOUSE_MOVED) { // if it is a move
				// If there are more MOUSE_MOVED events at the front of the queue,
				// clump them all together into one event
				while (!eventQueue.isEmpty()) {
					// Look at the first element
					AWTEvent nextEvent = (AWTEvent) eventQueue.elementAt(0);
					int nextId = nextEvent.getID();
					// A press after moves replaces the merged move outright. MOVE, MOVE, PRESS
					// delivers only PRESS, and no move reaches the superclass.
					if (nextId == MouseEvent.MOUSE_PRESSED) {
						// A press ends the run of moves and is processed instead
						event = nextEvent;
						eventQueue.removeElementAt(0);
						break;
					} // if
					else if (nextId != MouseEvent.MOUSE_MOVED)
						break;

					// Process the event
					event = nextEvent;
					eventQueue.removeElementAt(0);
				} // while
			} // if
			else if (id == MouseEvent.MOUSE_DRAGGED) { // if it is a drag
				// If there are more MOUSE_DRAGGED events at the front of the queue,
				// clump them all together into one event
				while (!eventQueue.isEmpty()) {
					// Look at the first element
					AWTEvent nextEvent = (AWTEvent) eventQueue.elementAt(0);
					int nextId = nextEvent.getID();
					// This mirrors the move case: DRAG, DRAG, RELEASE delivers only RELEASE, and
					// the last drag position is dropped.
					if (nextId == MouseEvent.MOUSE_RELEASED) {
						// A release ends the run of drags and is processed instead
						event = nextEvent;
						eventQueue.removeElementAt(0);
						break;
					} // if
					else if (nextId != MouseEvent.MOUSE_DRAGGED)
						break;

					// Process the event
					event = nextEvent;
					eventQueue.removeElementAt(0);
				} // while
			} // if

			// Let the superclass handle the event
			super.processEvent(event);
			// Yields after each event so other threads, such as the one calling processEvent, get
			// to run between events.
			Thread.yield();
		} // while
	} // run

	/**
	 * Stops the eventThread and clears the eventQueue.
	 */
	public synchronized void removeNotify() {
		// The consumer is asked to stop before the peer goes away, and the queue is replaced
		// afterwards, so any events still pending are discarded unprocessed.
		eventThread.interrupt();
		eventThread = null;
		super.removeNotify();
		eventQueue = new Vector();
	} // removeNotify

	/**
	 * Overridden to add the input event to the eventQueue or have the superclass process the event.
	 */
	protected void processEvent(AWTEvent event) {
		// Filter which events are placed on the queue
		if ((event instanceof MouseEvent) || (event instanceof KeyEvent)) {
			// Only mouse and key events are queued for the consumer thread. Every other event is
			// handled synchronously on the caller's thread.
			eventQueue.addElement(event);
			synchronized (signal) {
				signal.notifyAll();
			} // synchronized
			// Starts a consumer if none exists or the last one ended, for example after
			// removeNotify nulled it or run returned on interrupt. threadNum grows on every start,
			// so names run "...Queue 0", "...Queue 1" and so on.
			if ((eventThread == null) || (!eventThread.isAlive())) {
				System.out.println("Restarting eventThread");
				eventThread = new Thread(this, threadName + threadNum++);
				eventThread.start();
			} // if
		} // if
		else
			super.processEvent(event);
	} // processEvent

	/**
	 * Starts the eventThread.
	 */
	public synchronized void addNotify() {
		// A fresh queue is created before the peer exists, and the consumer starts only after
		// super.addNotify has returned.
		eventQueue = new Vector();
		super.addNotify();
		eventThread = new Thread(this, threadName + threadNum++);
		eventThread.start();
	} // addNotify

	/***************************************************************************
	 * Methods which override superclass constructors
	 **************************************************************************/

	/* Constructor */
	public GFQueuedDrawingCanvas(Dimension size) {
		super(size);
	} // GFQueuedDrawingCanvas

	/* Constructor */
	public GFQueuedDrawingCanvas() {
		super();
	} // GFQueuedDrawingCanvas

	/* Constructor */
	public GFQueuedDrawingCanvas(int width, int height) {
		super(width, height);
	} // GFQueuedDrawingCanvas

} // class GFQueuedDrawingCanvas

/******************************************************************************
 * End of Document
 *****************************************************************************/

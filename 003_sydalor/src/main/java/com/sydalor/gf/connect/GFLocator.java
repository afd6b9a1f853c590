package com.sydalor.gf.connect;

import com.sydalor.base.event.OSIEventMulticaster;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.connect.event.GFLocatorChangedListener;
import com.sydalor.gf.connect.event.GFLocatorEvent;
import com.sydalor.gf.connect.event.GFLocatorEventMulticaster;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/** ********************************************************
 * A locator is the position that is used to calculate the
 * position of the other end of the connection.
 * 
 * Some examples include:
 *
 * 1) a point offset from the origin of the box bounding the
 * graphic object.
 * 2) the line-path location that is at a certain fractional
 * distance along its length
 *
 * A locator can be used as the
 * basis for any handle you want to offer to the user
 *
 * Locators DO NOT keep track of where they are located
 ***********************************************************/
abstract public class GFLocator implements Serializable
{
	/**
	 * Serialization identity of this class; changing it breaks reading previously saved streams.
	 */
	static final long serialVersionUID = -7368846571499855906L;
	/**
	 * Transient because listeners are written separately by writeObject as key/value pairs.
	 */
	protected transient GFLocatorChangedListener changedListener;
	protected boolean isListeningToTarget	= false;
	// listener is saved with this key
	protected static final String changedListenerK  = "changedL";
abstract  public GFLocator copyForTarget(GFGO gc);


	
 /* ********************************************************************
 * Implement in subclasses - override and ignore messages by
 * doing nothing
 **********************************************************************/
abstract protected void listenToTarget();/* issue messages to changedListener here */

abstract protected void unlistenToTarget();

/**
 * Stream layout is default fields, then key/value listener pairs, then a null; readObject depends
 * on this exact order.
 */
private void writeObject(ObjectOutputStream os) throws IOException
{
os.defaultWriteObject();
writeEventListeners(os);/* save them */
os.writeObject(null);/* terminate */
}

abstract public GF2DPoint toPoint();
/* ********************************************************************
 * Stop getting locator changed event
 **********************************************************************/
 public void removeChangedListener(GFLocatorChangedListener listener)
{
// The target is watched only while at least one listener exists; the last removal stops it.
changedListener = GFLocatorEventMulticaster.remove(changedListener,listener);
if (changedListener == null && isListeningToTarget)
	{
	unlistenToTarget();
	isListeningToTarget = false;
	}
}
 protected boolean registerEventListener(String inKey, Object inListener)
throws IOException
	{
	// Identity comparison works because readObject interns the key, matching the interned literal
	// constant.
	if (changedListenerK == inKey)
		{addChangedListener((GFLocatorChangedListener) inListener); return true;}
	else
	return false;
	}
/* ********************************************************************
 * Get locator changed event
 **********************************************************************/
 public void addChangedListener(GFLocatorChangedListener listener)
{
// The first listener added starts watching the target; later additions leave it as is.
changedListener = GFLocatorEventMulticaster.add(changedListener,listener);
if (changedListener != null && !isListeningToTarget)
	{
	listenToTarget();
	isListeningToTarget = true;
	}
}
abstract public GFGO getTarget();
/**
* Two locators are equal if they are of the same class
* and have the same target.
*/
public boolean equals(Object o) {if (this == o) return true;
								if (o == null || getClass() != o.getClass()) return false;
						
								// Targets are compared by identity; subclasses add their own
								// fields on top of this.
								return getTarget() == ((GFLocator)o).getTarget();
								}

protected void writeEventListeners(ObjectOutputStream os) throws IOException
	{
	OSIEventMulticaster.save(os,changedListenerK,changedListener);
	}
protected GFLocator copyForTargetInto(GFLocator newLoc)
{
return newLoc;
}

private void readObject(ObjectInputStream is) throws IOException, ClassNotFoundException
{
is.defaultReadObject();
String Key;
// Pairs are read until the null key that writeObject writes last.
while(null != (Key=(String)is.readObject())) // else terminate
	{
	Object value = is.readObject();
	registerEventListener(Key.intern(), value);
	}
}
/* *****************************************
 * Notify the listener that the locator changed
 * *****************************************/ 
protected void triggerChangedEvent()
{
GFLocatorEvent e;
GFLocatorChangedListener curr;
// The field is read once, so the null check and the call use the same listener.
curr = changedListener;
if (curr != null) {
	  e = new GFLocatorEvent(this);
		curr.locatorChanged(e);
	}
}
/* *****************************************
 * Default behavior is hash of target
 * *****************************************/ 
public int hashCode()
{return getTarget().hashCode();}
}

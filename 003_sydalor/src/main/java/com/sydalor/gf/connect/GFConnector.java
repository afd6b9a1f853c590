package com.sydalor.gf.connect;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.connect.event.GFLocatorChangedListener;
import com.sydalor.gf.connect.event.GFLocatorEvent;
import com.sydalor.gf.go.event.GFGOHandleEvent;

import java.io.Serializable;
import java.util.Vector;

/* ***************************************
 * A connector is a connection between
 * 2 graphic objects. This abstract class
 * doesn't care how the objects are connected.
 *
 * The source is the locator's target.
 * The target is the plug's target.
 * However, either one can point just to
 * the connector, which will conveniently
 * in turn already point to its target(s).
 *
 * These parts do not have to be functional
 * leaf objects.
 * ****************************************/
 abstract public class GFConnector implements GFLocatorChangedListener,Serializable
{
	/**
	 * Serialization identity of this class; changing it breaks reading previously saved streams.
	 */
	static final long serialVersionUID = 3215312279452510814L;
	/**
	 * Guards connect and disconnect so that repeated calls neither register twice nor remove
	 * twice.
	 */
	protected boolean connected	= false;
	
/* ***************************************
 * Connectors of the target at this
 * connector's location
 * ****************************************/
public Vector getColocatedTargetConnectors()
{
Vector connectors = getTarget().getConnectors(getLocation());
// removeElement matches by equals, so only this connector is dropped from the result.
connectors.removeElement(this);/* don't include self */
return connectors;
}
/* ***************************************************************************
 * Disconnect the thang
 * **************************************************************************/
public void disconnect()
{
// Reverses connect; removing the last listener also makes the locator stop listening to its
// source.
if (!(connected)) return;

connected = false;
getLocator().removeChangedListener(this);
getSource().basicRemoveConnector(this);
getTarget().basicRemoveConnector(this);
}
/* ***************************************************************************
 * Use to reconnect a valid but broken connection.
 * **************************************************************************/
public void connect()
{
// The flag is set before any registration, so a nested connect() during the calls below returns at
// once.
if (connected) return;

connected = true;
// Listen first, so the event fired at the end reaches this connector and positions the plug.
getLocator().addChangedListener(this);
getSource().basicAddConnector(this);
getTarget().basicAddConnector(this);
getLocator().triggerChangedEvent();
}
/* ***************************************************************************
 * For reading parts
 * **************************************************************************/
public abstract GFLocator getLocator();/* can't be known in abstract */
/** ********************************************************
 * Forward the handles request of the target to the plug
 ***********************************************************/
 public void targetNeedsHandles(GFGOHandleEvent handlesEvent)
{
this.getPlug().targetNeedsHandles(handlesEvent);/* forward to plug */
}
/* ***************************************
 * Only 2D plugs get a connector
 * ****************************************/
 static public GFConnector newFor(GFLocator inLoc, GFPlug inPlug)
{
// The cast selects the GF2DPlug overload; any other plug yields null, which callers must handle.
if (inPlug instanceof GF2DPlug)
	return newFor(inLoc, (GF2DPlug) inPlug);
else
	return null;
}
/* ***************************************************************************
 * For reading parts
 * **************************************************************************/
public abstract GFPlug getPlug();
/* ***************************************
 * The location of the connector is the
 * location of its locator
 * ****************************************/
public GF2DPoint getLocation()
{
// Computed fresh from the locator on each call; nothing is cached.
return getLocator().toPoint();
}
/* ***************************************
 * Forward the position handle request
 * of the target to the plug
 * ****************************************/
 public void targetNeedsPositionHandle(GFGOHandleEvent inEvent)
{
getPlug().targetNeedsPositionHandle(inEvent);
}
/* ***************************************
 * The source is the locator's target
 * ****************************************/
public GFGO getSource()
{
return getLocator().getTarget();
}
 static public GFConnector newFor(GFLocator inLoc, GF2DPlug inPlug)
{
GF2DConnector connector = new GF2DConnector(inLoc,inPlug);
return connector;
}
/* ***************************************
 * The target is the plug's target
 ****************************************/
public GFGO getTarget()
{
return getPlug().getTarget();
}
/* ***************************************
 * Connectors of the source at this
 * connector's locator
 * ****************************************/
public Vector getColocatedSourceConnectors()
{
// Unlike getColocatedTargetConnectors, this looks connectors up by the locator itself rather than
// by its point.
Vector connectors = getSource().getConnectors(getLocator());
connectors.removeElement(this);/* don't include self */
return connectors;
}
/** ********************************************************
 * Allow for connector to respond to the locator
 *  changing.
 * ********************************************************/
 abstract public void locatorChanged(GFLocatorEvent e);
}

package com.sydalor.gf.connect;

import com.sydalor.gf.connect.event.GFLocatorEvent;

/* *****************************************
 *  GF2DConnector - locator/plug (2D)
 * *****************************************/ 
public class GF2DConnector extends GFConnector
{
	/**
	 * Serialization identity of this connector; changing it breaks reading previously saved
	 * streams.
	 */
	static final long serialVersionUID = -5259118380294129638L;
	protected GFLocator locator;
    protected GF2DPlug plug;

public GFPlug getPlug()
{
return plug;
}
/* ************************************************************************
 * Connect the plug to the locator and listen to target
 * ***********************************************************************/
 public GF2DConnector(GFLocator inLocator, GF2DPlug inPlug)
{
// Both fields must be set before connect(), which reads them through getLocator, getPlug and
// getTarget.
locator = inLocator;
plug = inPlug;
// connect() ends by firing the locator, so the plug is positioned as soon as the connector is
// built.
connect();
}
public GFLocator getLocator()
{
return locator;
}
/* ************************************************************************
 * Move plug to location
 * The locator is managing all the event stuff,
 * this just forwards to the plug
 * ***********************************************************************/
public void locatorChanged(GFLocatorEvent e)
{
plug.setPoint(e.getLocator().toPoint()); 
}
}

/*
 * Fans an image-loading event out to the two listeners a and b inherited from OSIEventMulticaster.
 * The static add wraps two listeners in a new multicaster and returns the normalized result cast
 * back to OSIImageListener, and remove delegates to removeInternal with the same cast.
 */
package com.sydalor.base.image.event;

import com.sydalor.base.event.OSIEventMulticaster;

import java.util.EventListener;

public class OSIImageEventMulticaster
	extends OSIEventMulticaster
	implements OSIImageListener
{
	static final long serialVersionUID = -6326064517907291286L;

	public OSIImageEventMulticaster()
	{
		super();
	}

	public OSIImageEventMulticaster(EventListener first,
												EventListener second)
	{
		super(first, second);
	}

	static public OSIImageListener add(OSIImageListener first,
													 OSIImageListener second)
	{
		return (OSIImageListener)new OSIImageEventMulticaster(first, second).normalize();
	}

	static public OSIImageListener remove(OSIImageListener l,
														OSIImageListener oldl)
	{
		return (OSIImageListener)removeInternal(l, oldl);
	}

	/**
	 * Listener a is called before b; if a throws, b is not notified of this event.
	 */
	public void osiImageLoading(OSIImageEvent evt)
	{
		((OSIImageListener)a).osiImageLoading(evt);
		((OSIImageListener)b).osiImageLoading(evt);
	}
}

package com.sydalor.gf.tool;

import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.om;

/**
 * Receives a document together with the event to handle.
 */
public abstract interface gl
{
	public void handle(om aDoc, xi evt);
}

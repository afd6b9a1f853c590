/*
 * Lets listeners veto a pending selection change; once veto is called the event stays vetoed.
 */
package com.sydalor.gf.go.event;

import com.sydalor.gf.base.GFGO;

public class GFGOSelectingEvent extends GFGOEvent
{
	static final long serialVersionUID = -8651173804762310076L;
	protected boolean vetoed = false;

	public void veto() {
		vetoed = true;
	}

	public GFGOSelectingEvent(GFGO theObject) {
		super(theObject);
	}
	public boolean isVetoed() {
		return vetoed;
	}
}

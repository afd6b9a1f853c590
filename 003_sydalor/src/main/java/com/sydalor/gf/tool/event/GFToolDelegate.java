/*
 * A UI event listener that is also told when delegation for a tool begins or ends, when activated
 * or deactivated on a drawing manager, and on completion.
 */
package com.sydalor.gf.tool.event;

import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.event.GFUIEventListener;
import com.sydalor.gf.tool.GFTool;

public interface GFToolDelegate extends GFUIEventListener{
	public void endDelegationFor(com.sydalor.gf.tool.GFTool tool);
	public void complete();
	public void activated(GFDrawingManager manager);
	public void beginDelegationFor(GFTool tool);
	public void deactivated(GFDrawingManager manager);
}

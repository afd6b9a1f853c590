package com.sydalor.gf.tool;

import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.om;

public interface ToolHandler {
	
	/**
	 * Called with the om d, the gf v and the mouse event e.
	 */
	public void handle(om d, gf v, xi e);

}

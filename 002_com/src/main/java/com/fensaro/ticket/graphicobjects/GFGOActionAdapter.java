package com.fensaro.ticket.graphicobjects;

import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.om;
import com.sydalor.gf.tool.em;

public class GFGOActionAdapter implements em {
	/**
	 * This handler does nothing, so instances satisfy em with no effect.
	 */
	public void _ే(om browser, gf go,xi e) {
	};
}

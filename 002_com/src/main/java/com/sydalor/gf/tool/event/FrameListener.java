package com.sydalor.gf.tool.event;

import com.sydalor.gf.base.event.vl;
import com.sydalor.gf.base.om;
import com.sydalor.gf.tool.dd;

/**
* A listener interface adding the frame related
* events required by tools or tool collectors.
*/

public interface FrameListener extends vl {
	public void frameOpened(om e);
	public void toolAdded(dd  t);
	/**
	 * Unlike the other callbacks, frameClosing takes no argument, so listeners receive no frame.
	 */
	public void frameClosing();
	public void frameClosed(om e);
	public void toolRemoved(dd t);
}

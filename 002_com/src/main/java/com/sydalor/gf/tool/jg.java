/*
 * Tool that hands a press to its em mode, together with the graphic found under the pointer; with
 * no mode set, the press is left unconsumed.
 */
package com.sydalor.gf.tool;

import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.gf;

import java.awt.Image;

public class jg extends dd
{
	public em mode;

public jg(em aMode) {
	super();
	setMode(aMode);
}

public jg(em aMode, Image aPicture) {
	this(aMode);
	ਈ(aPicture);
}

public jg(em aMode, String aTitle) {
	this(aMode);
	ਈ(aTitle);
}

protected void Ǫ(xi evt) {
	if (mode != null) {
		gf dest = ɥ(evt._ۨ());
		mode._ే(Ɛ, dest, evt);
		evt.ϊ(true);
	}
}

public em getMode() {
	return mode;
}

public void setMode(em aMode) {
	mode = aMode;
}

}

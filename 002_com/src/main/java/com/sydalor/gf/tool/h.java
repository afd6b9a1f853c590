/*
 * Relays six event callbacks, for both pb and bk events, to the owning om. Each callback takes the
 * object reached through e._ُ().ѧ() and passes it to owner.ഫ.
 */
package com.sydalor.gf.tool;

import com.sydalor.gf.base.om;
import com.sydalor.gf.tool.event.bk;
import com.sydalor.gf.tool.event.hc;
import com.sydalor.gf.tool.event.pb;

import java.io.Serializable;

class h implements hc, Serializable
{
	protected om owner;

	public h(om aDiagram) {
		super();
		this.owner = aDiagram;
	}

	public void ŝ(pb e) {
		owner.ഫ(e._ُ().ѧ());
	}
	public void ş(bk e) {
		owner.ഫ(e._ُ().ѧ());
	}
	public void Ş(bk e) {
		owner.ഫ(e._ُ().ѧ());
	}
	public void ś(bk e) {
		owner.ഫ(e._ُ().ѧ());
	}
	public void Ś(pb e) {
		owner.ഫ(e._ُ().ѧ());
	}
	public void Ŝ(pb e) {
		owner.ഫ(e._ُ().ѧ());
	}
}

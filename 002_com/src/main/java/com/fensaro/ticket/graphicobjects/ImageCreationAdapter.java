package com.fensaro.ticket.graphicobjects;

import com.fensaro.ticketbench.fk;
import com.sydalor.base.image.oe;
import com.sydalor.gf.go.GFImageGO;
import com.sydalor.gf.tool.event.tk;
import com.sydalor.gf.tool.event.xg;

import java.io.File;

public class ImageCreationAdapter extends xg 
{
	transient fk bench = null;

public ImageCreationAdapter(fk tb) {
	bench = tb;
}

public void _ֶ(tk event) {
	
	// When ઈ returns null, the created object keeps no image.
	File f = bench.ઈ("Open an image (gif or jpg) file.",0);
	if (f != null) {
		// The event's object must be a GFImageGO, or the cast that follows throws.
		oe image = new oe(f.getPath());
		((GFImageGO)event.ऍ()).setImage(image);
	}
	
}

}

package com.fensaro.ticket.graphicobjects;

import com.fensaro.ticketbench.fk;
import com.sydalor.base.image.OSIImage;
import com.sydalor.gf.go.GFImageGO;
import com.sydalor.gf.tool.event.GFCreatingGOEvent;
import com.sydalor.gf.tool.event.GFCreationToolAdapter;

import java.io.File;

public class ImageCreationAdapter extends GFCreationToolAdapter 
{
	transient fk bench = null;

public ImageCreationAdapter(fk tb) {
	bench = tb;
}

public void toolCreatingGO(GFCreatingGOEvent event) {
	if (event.isVetoed()) return; // started outside the ticket: no object, so no file is asked for
	// When chooseImageFile returns null, the created object keeps no image.
	File f = bench.chooseImageFile("Open an image (gif or jpg) file.",0);
	if (f != null) {
		// The event's object must be a GFImageGO, or the cast that follows throws.
		OSIImage image = new OSIImage(f.getPath());
		((GFImageGO)event.getGraphicObject()).setImage(image);
	}
	
}

}

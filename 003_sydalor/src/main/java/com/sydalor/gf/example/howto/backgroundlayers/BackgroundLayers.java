package com.sydalor.gf.example.howto.backgroundlayers;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.base.GF2DGraphicObject;
import com.sydalor.gf.base.GFCompositeGO;
import com.sydalor.gf.base.GFDrawingLayer;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.example.howto.HowTo;
import com.sydalor.gf.go.GFImageGO;
import com.sydalor.gf.tool.GFToolPalette;

/**
 * This application demonstrates creating a background layer.
 */
public class BackgroundLayers extends HowTo {
protected String getHowtoPath() {
	return "../";
}
public void initPalette(GFToolPalette palette){
	// create the interactive creation palette
	palette.addCategory(createSelectionTools());
	palette.addCategory(createShapeGOTools());
};
/**
 * post init, create the background layer on the drawing
 */
protected void postInit(GFDrawingManager dm) {
	super.postInit(dm);
	// The superclass setup runs first, so the new layer goes under whatever the drawing already
	// holds.
	initBackgroundLayer(dm);
}
protected void initBackgroundLayer(GFDrawingManager dm) {
	// Create the new graphic object to contain the GO
	GFCompositeGO p1 = new GFDrawingLayer();

	// add the layer to the bottom of the drawing
	dm.getDrawing().addFirst(p1);

	// Create the image GO
	GF2DGraphicObject	p2 = new GFImageGO(getImageURL(), "instantiationslogo.gif", 0, 0);

	// Offsets from the world port's center by half of 184 x 51, which is (92, 25.5), so a 184 by
	// 51 image sits centered; these numbers must match the real image size.
	p2.translate(dm.getWorldPort().center().subtract(new GF2DDimension(184,51).divide(2.0f)));

	// Add the GO to the layer
	p1.add(p2);
}
public static void main(String arg[]) {
	BackgroundLayers app = new BackgroundLayers();

	// Opens the demo in a 550 by 350 frame.
	new OSIExampleFrame(app, app.getClass().getName(), 550, 350);
}
}

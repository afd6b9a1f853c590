package com.sydalor.gf.example.howto.compositeResize;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.base.GF2DGraphicObject;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.example.howto.HowTo;

/**
 * This Howto demonstrates the use of handles to resize a composite and 
 * have the child objects adjust properly.
 */
public class CompositeResize extends HowTo{
	protected String getHowtoPath() {
		return "../";
	}
/**
 * create the objects on the drawing
 */
	protected void initDrawing(GFDrawingManager dm) {
		// The wrapper lays the children out in a 240 by 120 box at the origin.
		CompositeWrapper cw = new CompositeWrapper();
		GF2DGraphicObject cgo = cw.getCompositeGO();
		
		// Moves the finished composite to 50,50 before it is added.
		cgo.translate(50.0f,50.0f);
		dm.add(cgo);
	}

public static void main(String arg[]) {
	CompositeResize  app = new CompositeResize();

	new OSIExampleFrame(app, app.getClass().getName(), 550, 350);
}
}

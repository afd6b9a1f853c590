package com.sydalor.gf.example.howto.connectedlines;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.connect.GF2DConnector;
import com.sydalor.gf.connect.GF2DIndexedPointPlug;
import com.sydalor.gf.connect.GFDisplayBoxLocator;
import com.sydalor.gf.example.howto.HowTo;
import com.sydalor.gf.go.GFEllipseGO;
import com.sydalor.gf.go.GFLineGO;
import com.sydalor.gf.go.GFRectangleGO;
import com.sydalor.gf.go.GFRoundedRectangleGO;

import java.awt.Color;

/**
 * <code>ConnectedLines</code> demonstrates lines connected to other objects.
 * The lines are attached with <code>GF2DConnector</code>s to:
 * <ul>
 * <li> <code>GFRectangleGO</code> -- a rectangle
 * <li> <code>GFRoundedRectangleGO</code> -- a rounded rectangle
 * <li> <code>GFEllipseGO</code> -- an ellipse
 * </ul>
 */
public class ConnectedLines extends HowTo{
	protected GFRectangleGO			rect1;
	protected GFRoundedRectangleGO	rect2;
	protected GFEllipseGO			ellipse1;
	protected GFLineGO				line1;
	protected GFLineGO				line2;
protected String getHowtoPath() {
	return "../";
	}
protected void initDrawing(GFDrawingManager dm) {
	// Create rectangle #1
	rect1 = new GFRectangleGO(20,50, 120, 80);
	rect1.setFillColor(Color.green);

	// Add rectangle #1 to the drawing
	dm.add(rect1);
	
	// Create rectangle #2
	rect2 = new GFRoundedRectangleGO(220,15, 75, 100);
	rect2.setFillColor(Color.cyan);

	// Add rectangle #2 to the drawing
	dm.add(rect2);
	
	// Create line #1
	line1 = new GFLineGO(60,160, 190, 100);
	line1.setLineColor(Color.blue);

	// Add line #1 to the drawing below rectangles #1 #2
	dm.addFirst(line1);
	
	// Connect line 1 end to rect1
	new GF2DConnector(new GFDisplayBoxLocator(rect1), new GF2DIndexedPointPlug(line1, 1));
		
	// Connect line 1 start to rect2
	new GF2DConnector(new GFDisplayBoxLocator(rect2), new GF2DIndexedPointPlug(line1, 0));
		
	// create ellipse #1
	ellipse1 = new GFEllipseGO(70,140, 110,80);
	ellipse1.setFillColor(Color.magenta);
	
	// Add ellipse #1 to the drawing(above line #1)
	dm.add(ellipse1);

	// Create line #2
	line2 = new GFLineGO(60,160, 230, 180);
	line2.setLineColor(Color.blue);

	// Add line #2 to the drawing below the other objects
	dm.addFirst(line2);
	
	// Connect line 2 start to ellipse1
	new GF2DConnector(new GFDisplayBoxLocator(ellipse1), new GF2DIndexedPointPlug(line2, 0));
	}
public static void main(String arg[]) {
	ConnectedLines app = new ConnectedLines();
	
	new OSIExampleFrame(app, app.getClass().getName(), 550, 350);
	}
}

/*
 * Extends LineEnds with a drawing where a five-vertex polyline joins two composite nodes. Vertex 0
 * is plugged into the first node and vertex 4 into the second through display-box connectors. Each
 * end carries an arrow whose ArrowToNodeEdgeLineEndPolicy is built with the node at that end. Only
 * initDrawing and the how-to path differ from the parent.
 */
package com.sydalor.gf.example.howto.lineends.mylineends;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.base.GFCompositeGO;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.connect.GF2DConnector;
import com.sydalor.gf.connect.GF2DIndexedPointPlug;
import com.sydalor.gf.connect.GFDisplayBoxLocator;
import com.sydalor.gf.example.howto.lineends.LineEnds;
import com.sydalor.gf.go.GFImageGO;
import com.sydalor.gf.go.GFPolylineGO;
import com.sydalor.gf.go.GFRectangleGO;
import com.sydalor.gf.go.lineend.GFGOLineEnd;

import java.awt.Color;
import java.io.FileNotFoundException;
import java.util.Vector;

public class MyLineEnds extends LineEnds {
	GFCompositeGO firstNode;
	GFCompositeGO secondNode;	
	GFPolylineGO polyline;
	
	/**
	 * One level further up than the "../" returned by LineEnds.
	 */
	protected String getHowtoPath() { return "../../"; }
	
	protected void initDrawing(GFDrawingManager aDrawingManager) {

		int spacing = 50;
		// The first node is translated to (50, 50), the same position as polyline vertex 0.
		firstNode = addCompGO(spacing, spacing);
		aDrawingManager.add(firstNode);
		
		polyline = addPolyline();
		aDrawingManager.add(polyline);

		GF2DConnector connector22 = new GF2DConnector(
										new GFDisplayBoxLocator(firstNode),
										new GF2DIndexedPointPlug(polyline, 0));

		secondNode = new GFCompositeGO();
		secondNode.add(
			new GFRectangleGO(0.0f, 0.0f, 30.0f, 30.0f));

		secondNode.setGroupMode(true);
		// Moves the node to (200, 100), the same position as polyline vertex 4.
		secondNode.translate(200.0f, 100.0f);

		aDrawingManager.add(secondNode);

		// Plug index 4 is the last of the five vertices built in addPolyline.
		GF2DConnector connector223 = new GF2DConnector(
										new GFDisplayBoxLocator(secondNode), 
										new GF2DIndexedPointPlug(polyline, 4));

		GFGOLineEnd arrow1 =
			(GFGOLineEnd) GFGOLineEnd.newArrow(8.0f, 16.0f, Color.blue, Color.magenta);
		arrow1.setLineEndPolicy(new ArrowToNodeEdgeLineEndPolicy(firstNode));
		polyline.setLineEnd(0, arrow1);
		
		GFGOLineEnd arrow2 =
			(GFGOLineEnd) GFGOLineEnd.newArrow(8.0f, 16.0f, Color.blue, Color.magenta);
		arrow2.setLineEndPolicy(new ArrowToNodeEdgeLineEndPolicy(secondNode));
		// The -1 end uses secondNode, plugged at vertex 4, while the 0 end uses firstNode, plugged
		// at vertex 0. Each policy must get the node at its own end so the clip uses the right
		// box.
		polyline.setLineEnd(-1, arrow2);

	}
	
	/**
	 * Tries to load activity.gif from the package directory under each classpath entry. If none is
	 * readable, the message is printed and a 30 by 30 rectangle takes its place, so the node
	 * always has a child. Group mode is set before translating by posx, posy.
	 */
	private GFCompositeGO addCompGO(int posx, int posy) {
		GFCompositeGO compositeGO = new GFCompositeGO();

		try {
			compositeGO.add(
				new GFImageGO(
					FileFinder.findFile("com/sydalor/gf/example/howto/lineends/mylineends", "activity.gif")));
		} catch (FileNotFoundException e) {
			// fall back to a plain rectangle when the image is missing
			System.out.println(e.getMessage());
			compositeGO.add(new GFRectangleGO(0.0f, 0.0f, 30.0f, 30.0f));
		}

		compositeGO.setGroupMode(true);
		compositeGO.translate(posx, posy);

		System.out.println("new Node: " + compositeGO);

		return compositeGO;
	}
	
	private GFPolylineGO addPolyline() {
		int numVertices = 5;
		// Initial capacity 5 with a capacity increment of 1.
		Vector vertices = new Vector(numVertices, 1);

		vertices.addElement(new GF2DPoint(50.0f, 50.0f));
		vertices.addElement(new GF2DPoint(50.0f, 100.0f));
		vertices.addElement(new GF2DPoint(100.0f, 100.0f));
		vertices.addElement(new GF2DPoint(150.0f, 150.0f));
		vertices.addElement(new GF2DPoint(200.0f, 100.0f));
		GFPolylineGO polyline = new GFPolylineGO(vertices);
		
		return polyline;
	}
	
	public static void main(String[] args) {

		MyLineEnds lineEnds = new MyLineEnds();

		OSIExampleFrame exampleFrame =
			new OSIExampleFrame(
				lineEnds,
				lineEnds.getClass().getName(),
				550,
				350);
	}
}

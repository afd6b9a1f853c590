/*
 * Wraps a shape and a centred text label into one grouped composite, whose label is the shape's
 * class name plus a running count for that class. toolGOCreationCompleted adds the composite to
 * the shape's drawing manager and selects it, while ConnectionAdapter calls
 * createLabelledComposite directly for ellipses it creates.
 */
package com.sydalor.gf.example.howto.connectiontools;

import com.sydalor.gf.base.GFCompositeGO;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGraphicObject;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.go.GFTextGO;
import com.sydalor.gf.tool.event.GFCreationToolAdapter;
import com.sydalor.gf.tool.event.GFCreationToolEvent;

import java.awt.Font;
import java.util.Hashtable;

/**
	* Creates GFCompositeGOs containing a GFTextGO and the GO originally created by the tool.<BR>

*/
 
class LabelledCompositeCreator extends GFCreationToolAdapter {
protected static Font labelFont = new Font ("Helvetica",Font.PLAIN,12);
/**
 * Both tables are keyed by the shape's Class and are static, so counts are shared by every caller.
 */
protected static Hashtable shapeNames = new Hashtable();
protected static Hashtable shapeCounts = new Hashtable();
protected static String goPackageName = "com.sydalor.gf.go.";

public static GFCompositeGO createLabelledComposite(GFGO theGO) {
	theGO.unselect();
	GF2DPoint theCenter = theGO.displayCenter();
	String theLabel = createLabel(theGO);
	GFTextGO textGO = new GFTextGO(theLabel);
	textGO.setFont(labelFont);
	// Centres the label on the shape's display centre, taken before grouping.
	textGO.translateCenter(theCenter);
	
	GFCompositeGO compositeGO = new GFCompositeGO();
	compositeGO.add (theGO);
	compositeGO.add (textGO);
	compositeGO.setGroupMode (true);
	// The label also becomes the composite's meta object.
	compositeGO.setMetaObject (theLabel);
	return compositeGO;
}
public void toolGOCreationCompleted(GFCreationToolEvent event) {
	GFGO theGO = event.getGraphicObject();
	GFDrawingManager aManager = theGO.getManager();
	GFGraphicObject aLabelledComposite = createLabelledComposite(theGO);
	aManager.add( aLabelledComposite );
	aLabelledComposite.select();
}
protected static String createLabel (GFGO theGO) {
	Class theClass = theGO.getClass();
	// For com.sydalor.gf.go.GFEllipseGO the stored prefix is "GFEllipseGO #", so successive calls
	// return "GFEllipseGO #1", then "GFEllipseGO #2".
	if (!shapeNames.containsKey(theClass)) {
		String aLabel = theClass.getName();
		if (aLabel.startsWith (goPackageName)) {
			aLabel = aLabel.substring(goPackageName.length());
		}
		shapeNames.put (theClass,aLabel + " #");
		shapeCounts.put (theClass,new Integer(0));
	}
	int theIndex = ((Integer) shapeCounts.get(theClass)).intValue() + 1;
	shapeCounts.put(theClass, new Integer (theIndex));
	return (String) shapeNames.get(theClass) + theIndex;
}
}

/*
 * Keeps an ordered list of tools for one palette category, with a default tool; adds and removals
 * notify the attached palette, if any, and removal also clears the default and the palette's
 * current tool when they match.
 */
package com.sydalor.gf.tool;

import com.sydalor.base.image.OSIImage;

import java.awt.Image;
import java.util.Vector;

public class GFToolCategory extends GFToolPaletteElement {
	static final long serialVersionUID = -9010985237214380342L;

	public GFToolPalette palette;
	public GFTool defaultTool;
	public Vector tools = new Vector();
public GFToolCategory() {}
public GFToolCategory(String resourceName) {this.setImage(resourceName);}
public GFToolCategory(Image image) {this.setImage(image);}
public GFToolCategory(OSIImage image) {this.setImage(image);}
public void addTool(GFTool tool) {
	// Duplicates, judged by Vector.contains, are ignored, so no second added event fires.
	if (! this.includesTool(tool)) {
		this.tools.addElement(tool);
		
		//Notify palette listeners that tools list has been mutated
		if (this.palette != null) 
			this.palette.triggerToolAddedEvent(this,tool);
	} 
}
public void setDefaultTool(GFTool tool) {
	this.addTool(tool);
	this.defaultTool = tool;
}
public Vector getTools() {
	return this.tools;
}
public boolean includesTool(GFTool tool) { 
	return this.tools.contains(tool);
}
public boolean removeTool(GFTool tool) {
	if (this.includesTool(tool)) {
		/*A default tool would no longer be so...*/
		if (this.defaultTool == tool)
			this.defaultTool = null;
		
		this.tools.removeElement(tool);
		
		//Notify palette listeners that tools list has been mutated
		if (this.palette != null) {
			// Deselects only when this category is current and the removed tool is selected.
			if ( (this.palette.getCategory() == this) && (this.palette.getTool() == tool))
				this.palette.setTool(null);
			
			this.palette.triggerToolRemovedEvent(this,tool);
		}		

		return true;
	}

	return false; 
}
public void setPalette(GFToolPalette palette) {
	this.palette = palette;
}
public GFTool getDefaultTool() {
	// Falls back lazily to the first tool and stores it: tools [a, b] with no default gives a; an
	// empty list gives null.
	if (this.defaultTool == null) {
		if (this.tools.size() > 0)
			this.defaultTool = (GFTool)this.tools.elementAt(0);
	}
	
	return this.defaultTool;
}
}

package com.sydalor.gf.go;

import com.sydalor.base.draw.ej;
import com.sydalor.base.image.oe;
import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.gf;

import java.awt.Color;
import java.awt.Image;
import java.net.URL;

/**
This graphic object is a special case of an image, which has a border
which changes when a 'state' property (the button) is changed. For example, we could implement
a button with a button up and button down look, by setting border types.
*/
public class GFButtonGO extends GFBorderedImageGO {
	// The following defines the default look of a button GO.
	public static ej defaultButtonBorder = ej.о;
	/**
	 * These are public, mutable statics. Changing them affects only buttons built afterwards.
	 */
	public static ej defaultButtonDownBorder = ej.п;
	public static Color defaultButtonBackColor = Color.lightGray;
	/**
	 * Field initializers run after the superclass constructor but before initDefaults().
	 */
	public ej downBorder = defaultButtonDownBorder;
	public ej upBorder = defaultButtonBorder;
/**
 * Skips initDefaults(). ϱ() uses it, and य़ then copies every border and color across.
 */
protected GFButtonGO() {
	super();
	}
public GFButtonGO(oe image) {
	super(image);
	initDefaults();
	}
public GFButtonGO(oe image, float x, float y) {
	super(image, x, y);
	initDefaults();
	}
public GFButtonGO(oe image, float x, float y, float w, float h) {
	super(image, x, y, w, h);
	initDefaults();
	}
public GFButtonGO(oe image, ol origin) {
	super(image, origin);
	initDefaults();
	}
public GFButtonGO(oe image, ol origin, cl extent) {
	super(image, origin, extent);
	initDefaults();
	}
public GFButtonGO(oe image, el bounds) {
	super(image, bounds);
	initDefaults();
	}
public GFButtonGO(Image image) {
	super(image);
	initDefaults();
	}
public GFButtonGO(Image image, float x, float y) {
	super(image, x, y);
	initDefaults();
	}
public GFButtonGO(Image image, float x, float y, float w, float h) {
	super(image, x, y, w, h);
	initDefaults();
	}
public GFButtonGO(Image image, ol origin) {
	super(image, origin);
	initDefaults();
	}
public GFButtonGO(Image image, ol origin, cl extent) {
	super(image, origin, extent);
	initDefaults();
	}
public GFButtonGO(Image image, el bounds) {
	super(image, bounds);
	initDefaults();
	}
public GFButtonGO(URL base, String name) {
	// Delegates with origin (0,0) and a null extent.
	this(base, name, 0, 0);
	}
public GFButtonGO(URL base, String name, float x, float y) {
	this(base, name, new ol(x, y), null);
	}
public GFButtonGO(URL base, String name, float x, float y, float w, float h) {
	this(base, name, new ol(x, y), new cl(w, h));
	}
public GFButtonGO(URL base, String name, ol origin, cl extent) {
	super(base, name, origin, extent);
	initDefaults();
	}
public gf ϱ() {
	GFButtonGO newObject = new GFButtonGO();
	return this.य़(newObject);
	}
protected gf य़(gf newObject) {
	super.य़(newObject);
	GFButtonGO newGO = (GFButtonGO)newObject;
	newGO.downBorder = downBorder;
	newGO.upBorder = upBorder;
	return newObject;
	}
public boolean getState() {
	// The check is by identity. It is true only while border is the very downBorder object, so if
	// both borders are the same object the state always reads true.
	if(border == downBorder) return true;
	else return false;
	}
/**
Initialize instance variables to default values.
*/
protected void initDefaults() {
	// The initial border is the current static default. upBorder was set from the same static
	// during field initialization.
	border = defaultButtonBorder;
	backColor = defaultButtonBackColor;
	}
public void setState(boolean down) {
	// Changes only the border. backColor stays as it is.
	setBorder(down ? downBorder : upBorder);
	}
}

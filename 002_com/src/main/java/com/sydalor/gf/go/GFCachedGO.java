package com.sydalor.gf.go;

import com.sydalor.base.image.event.he;
import com.sydalor.base.image.event.we;
import com.sydalor.base.image.oe;
import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.om;
import com.sydalor.gf.base.pk;
import com.sydalor.gf.base.yj;
import com.sydalor.gf.tool.zl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.net.URL;
import java.util.Date;

public class GFCachedGO extends pk
	implements we 
{
/**
 * The time is measured in milliseconds, because ϋ compares it with differences of Date.getTime().
 */
static public int defaultRedrawThreshold = 500;
protected oe image;
protected ol origin;
protected int redrawThreshold = defaultRedrawThreshold;
protected long lastRedraw = 0;
/**
Create an empty image.
*/
public GFCachedGO() {
	super();
	// Starts with origin (0,0) and a null image.
	origin = new ol(0, 0);
	}
public GFCachedGO(oe image) {
	this(image, new ol(0, 0));
	}
public GFCachedGO(oe image, float x, float y) {
	this(image, new ol(x, y));
	}
public GFCachedGO(oe image, ol origin) {
	super();
	this.origin = origin;
	assignImage(image);
	}
public GFCachedGO(Image image) {
	this(new oe(image));	
	}
public GFCachedGO(Image image, float x, float y) {
	this(new oe(image), x ,y);	
	}
public GFCachedGO(Image image, ol origin) {
	this(new oe(image), origin);	
	}
public GFCachedGO(String name) {
	this(new oe(name));	
	}
public GFCachedGO(String name, float x, float y) {
	this(new oe(name), x ,y);	
	}
public GFCachedGO(String name, ol origin) {
	this(new oe(name), origin);	
	}
public GFCachedGO(URL base) {
	this(new oe(base));	
	}
public GFCachedGO(URL base, float x, float y) {
	this(new oe(base), x ,y);	
	}
public GFCachedGO(URL base, ol origin) {
	this(new oe(base), origin);	
	}
/**
Set image. Registers for updates on image state while the object is in a drawing.
*/
protected void assignImage(oe image) {
	// Unregisters from the previous image before switching, so this object stays registered with
	// at most one image.
	if(this.image != null)
		this.image.Ψ(this);
	this.image = null;
	if (image != null) {
		this.image = image;
		// Registers for image updates only when ђ() is non-null. Otherwise registration is left to
		// я.
		if (ђ() != null) {
			this.image.Υ(this);
			}
		}
	}
/**
 * Registers with the image when a non-null drawing is given and unregisters when it is null.
 * Either way this happens before super.я.
 */
public void я(om drawing) {
	if (image != null) {
		if (drawing != null) {
			image.Υ(this);
			}
		else {
			image.Ψ(this);
			}
		}
	super.я(drawing);
	}
/**
 * Only the origin moves, and the move always reports success.
 */
public boolean Ⴊ(float dx, float dy) {
	origin = origin._ఁ(dx, dy);
	return true;
	}
public gf ϱ() {
	GFCachedGO newObject = new GFCachedGO();
	return this.य़(newObject);
	}
protected gf य़(gf newObject) {
	super.य़(newObject);
	GFCachedGO newGO = (GFCachedGO)newObject;
	newGO.origin = origin;
	newGO.redrawThreshold = redrawThreshold;
	// Goes through assignImage so that the copy registers itself. Both objects then share the same
	// image.
	newGO.assignImage(image);
	return newObject;
	}
public ak С() {
	return new zl(this);
	}
public void п(yj g) {
	paintImage(g);
	}
public el Г() {
	return new el(Џ(), м());
	}
/**
Return the world size of the image.
*/
public cl м() {
	return getImageWorldSize();
	}
/**
Paint the image, but don't paint anything else.
*/
protected void paintImage(yj g) {
	if (image != null) {
		// Uses ү() instead of Џ(), so a subclass that adds insets shifts where the image is drawn.
		ol origin = ү();
		g.য(image, origin.ց, origin.ւ);
		}
	}
public ol Џ() {
	return origin;
	}
/**
Paint selection border around the image bounds.
*/
public void И(yj g) {
	g.ড(Color.black);
	g.আ(Г());
	}
public oe getImage() {
	return image;
	}
/**
Return the size of the extent of the shape.
*/
protected cl Ү() {
	return м();
	}
/**
Return the origin of the extent of the shape.
*/
protected ol ү() {
	return Џ();
	}
public Dimension getImageSize() {
	// A null image gives a 0x0 size, so the world size and bounds shrink to the origin.
	if (image == null)
		return new Dimension(0, 0);
	else
		return new Dimension(image.Φ(), image.Τ());
	}
protected Dimension Ұ() {
	return getImageSize();
	}
public cl getImageWorldSize() {
	return Х(getImageSize());
	}
/**
Called when the image has been updated; repaints at most once per redraw threshold
unless the update requires it.
*/
public void ϋ(he evt) {
	// Updates where Ϋ() is false are dropped while they are closer than redrawThreshold to the
	// last redraw. With 500, an update 300 ms after a redraw is skipped and one at 500 ms is
	// painted.
	long time = (new Date()).getTime();
	if (ђ() != null) {
		if(evt.Ύ().Ϋ() ||
		  ((time - lastRedraw) >= redrawThreshold)) {
			ग़(new el(ү(), Ү()));
			Т();
			lastRedraw = time;
			}
		}
	}
public void setImage(oe image) {
	// The first л() runs while the old image is still assigned, and the second runs after the new
	// one is.
	if (this.image != null) {
		л();
		}
	assignImage(image);
	if (image != null) {
		л();
		}
	}
public void setImage(Image image) {
	setImage(new oe(image));
	}
public void setImage(String name) {
	setImage(new oe(name));
	}
public void setImage(URL base) {
	setImage(new oe(base));
	}
}

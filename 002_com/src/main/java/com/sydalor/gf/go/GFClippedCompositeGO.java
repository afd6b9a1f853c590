package com.sydalor.gf.go;

import com.sydalor.gf.base.bd;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.hj;
import com.sydalor.gf.base.jn;
import com.sydalor.gf.base.rc;
import com.sydalor.gf.base.uj;
import com.sydalor.gf.base.yj;

import java.awt.Color;

/**
A ClippedCompositeGO is a graphic object which has sub graphic
objects, and has a "visible area" which specifies the area that
"can be seen" of the graphic object. This class implements
visible area, but not scrolling. The class describes graphic
objects as if the visible area still extended off into "infinity".
In other words, the coordinate descriptions of objects inside this object
are not relative to this object. This is implemented by masking
all graphics by the visibleArea.
*/

public class GFClippedCompositeGO extends bd {
	protected el visibleArea = null;
	protected boolean showVisibleArea;
	protected Color visibleAreaLineColor;
public GFClippedCompositeGO() {
	super();
	showVisibleArea = false;
	visibleAreaLineColor = uj.ख़();
	}
/**
 * Only delegates. The visible area is not adjusted here, unlike in Ⴊ.
 */
public boolean _໌(float dx, float dy, float dw, float dh) {
	return super._໌(dx, dy, dw, dh);
	}
public boolean Ⴊ(float dx, float dy) {
	// translate the visible area along with the contents
	if (visibleArea != null) {
		// Moves the visible area before the contents, by the same amount.
		visibleArea = visibleArea.ୠ(dx, dy);
		}
	super.Ⴊ(dx, dy);
	return true;
	}
/**
Make another one like this.
*/
public gf ϱ() {
	GFClippedCompositeGO newObject = new GFClippedCompositeGO();
	return this.य़(newObject);
	}
protected gf य़(gf newObject) {
	super.य़(newObject);
	GFClippedCompositeGO newGO = (GFClippedCompositeGO)newObject;
	// The copy shares the same visible area and Color objects.
	newGO.visibleArea = visibleArea;
	newGO.showVisibleArea = showVisibleArea;
	newGO.visibleAreaLineColor = visibleAreaLineColor;
	return newObject;
	}
public void п(yj g) {
	// The clip is set on clippedG, never on g. clippedG gets _ি() only after every paint on it has
	// finished.
	yj clippedG = g.গ();
	if (visibleArea != null) {
		clippedG.জ(visibleArea.կ, visibleArea.հ, visibleArea.ձ, visibleArea.ղ);
		}
	super.п(clippedG);
	// draw visible area last so it will appear over all other paint
	paintVisibleArea(clippedG);
	clippedG._ি();
	}
/**
Returns the visible area, or the bounds of the composite if no visible area is set.
*/
public el Г() {
	// When a visible area is set, it alone is the bounds, whatever the size of the children.
	return (visibleArea != null) ? visibleArea : super.Г();
	}
public void И(yj g) {
	yj clippedG = g.গ();
	if (visibleArea != null) {
		clippedG.জ(visibleArea.կ, visibleArea.հ, visibleArea.ձ, visibleArea.ղ);
		}
	super.И(clippedG);
	// draw visibleArea last so it will appear over all other paint (selection)
	paintVisibleArea(clippedG);
	clippedG._ি();
	}
protected void paintVisibleArea(yj g) {
	if (isVisibleAreaShowing()) {
		g.ড(visibleAreaLineColor);
		// isVisibleAreaShowing() has already ensured that visibleArea is non-null here.
		g.ঋ(visibleArea);
		}
	}
public el getVisibleArea() {
	return visibleArea;
	}
public Color getVisibleAreaLineColor() {
	return visibleAreaLineColor;
	}
public gf т(ol p) {
	if (visibleArea != null) {
		// A point outside the visible area hits nothing, and the children are not consulted.
		if(!visibleArea._୍_2(p)) return null;
		}
	return super.т(p);
	}
public rc ǜ(el area) {
	// Unlike П, the area is passed on without restriction by visibleArea.
	return super.ǜ(area);
	}
public rc е(ol p) {
	if (visibleArea != null) {
		// A point outside the visible area yields an empty hj and does not reach the children.
		if(!visibleArea._୍_2(p)) return new hj(0);
		}
	return super.е(p);
	}
public rc П(el area) {
	el containedArea = area;
	if (visibleArea != null) {
		// Only the part of the area that lies inside the visible area is passed on. If nothing
		// overlaps, an empty hj is returned.
		containedArea = containedArea.ଡ଼(visibleArea);
		}
	if (containedArea._ୌ()) {
		return new hj();
		}
	return super.П(containedArea);
	}
public void hideVisibleArea() {
	showVisibleArea = false;
	л();
	}
public boolean isVisibleAreaShowing() {
	// Showing needs both the flag and a visible area, so showVisibleArea() has no visible effect
	// while visibleArea is null.
	if (visibleArea != null && showVisibleArea) {
		return true;
		}
	return false;
	}
public void setVisibleArea(el area) {
	// Only the area is stored. No л() is called here.
	visibleArea = area;
	}
/**
Set the visible area based on the contained graphic objects.
*/
public void setVisibleAreaFromGOs() {
	// With no children, the visible area ends up null.
	visibleArea = null;
	jn obj = ہ();
	if (obj != null) {
		visibleArea = new el(obj.Г());
		obj = obj.ແ();
		while (obj != null) {
			visibleArea = visibleArea.ଢ଼(obj.Г());
			obj = obj.ແ();
			}
		}
	if (visibleArea != null) {
		// Adds 1 to the third and fourth values of the union. For example, a union with value 10
		// becomes 11.
		visibleArea = new el(visibleArea.կ, visibleArea.հ, visibleArea.ձ + 1, visibleArea.ղ + 1);
		}
	}
public void setVisibleAreaLineColor(Color c) {
	visibleAreaLineColor = c;
	}
public void showVisibleArea() {
	showVisibleArea = true;
	л();
	}
}

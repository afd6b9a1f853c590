/*
 * Rectangle that tracks a damaged area together with a flag saying whether it holds anything.
 * While invalid, its old coordinates are ignored, so the first point or rectangle added replaces
 * them, and later ones grow it to their union. reshape recomputes the flag from emptiness.
 */
package com.sydalor.base.draw;

import java.awt.Rectangle;

public class OSIDamagedRegion extends Rectangle
{

	public void reshape(int x, int y, int w, int h) {
	    super.reshape(x, y, w, h);
	    checkValid();
	}
	public void add(int x, int y) {
	    if (valid) {
	        super.add(x, y);
	    } else {
	        // A point added to an invalid region becomes a 1 by 1 rectangle.
	        reshape(x, y, 1, 1);
	    }
	}
	public void add(Rectangle r) {
	    // Empty rectangles are ignored, so they never mark the region valid.
	    if (r.isEmpty()) return;
	    if (valid) {
	        super.add(r);
	    } else {
	        reshape(r.x, r.y, r.width, r.height);
	    }
	}
    public void intersect(Rectangle r) {
        // Intersecting with an empty rectangle clears the damage; an already invalid region stays
        // invalid.
        if (r.isEmpty()) {
            invalidate();
        } else if (valid) {
            r = intersection(r);
            // A disjoint intersection is empty, so reshape's checkValid marks the region invalid.
            reshape(r.x, r.y, r.width, r.height);
        }
    }
    public void invalidate() {
        // Only the size is zeroed; x and y keep their old values.
        width = 0;
        height = 0;
        valid = false;
    }
    protected void checkValid() { valid = !isEmpty(); }
    public boolean isValid() { return valid; }
    public OSIDamagedRegion() { invalidate(); }
    
    public String toString() {
        return getClass().getName() + "[valid=" + valid + ",x=" + x + ",y=" + y + ",width=" + width + ",height=" + height + "]";
    }
    protected boolean valid;
    
    static final long serialVersionUID = -3804477987290891423L;
}

/*
 * Float rectangle with origin x,y and extent width,height, counted as empty whenever either extent
 * is zero or negative. Most transforming methods (inflate, deflate, translate, include,
 * intersection) build a new RectF and leave this one unchanged, while union may return this or its
 * argument itself. The corner and center getters each build a new ol. The empty flag is set only
 * by the constructors through updateEmpty, while isEmpty recomputes it from the public fields on
 * each call.
 */
package com.sydalor.gf.base.geometry;

import java.awt.Rectangle;
import java.io.Serializable;

/** A rectangle with float origin and extent. **/
public class RectF implements Serializable
{
    public float x;
    public float y;
    public float width;
    public float height;

    /**
     * Cached by updateEmpty. contains, intersection, intersects and union read this flag for this
     * rectangle but call isEmpty on the argument.
     */
    protected boolean empty;

    /**
     * Its extent is -1 by -1, so it is empty. getEmpty hands out this same shared object every
     * time, so writing its public fields affects every caller.
     */
    protected static RectF EMPTY = new RectF(0,0,-1,-1);

    /**
     * All fields default to zero, so the result is empty.
     */
    public RectF() {
        updateEmpty();
    }

    public RectF(float w, float h) {
        this(0, 0, w, h);
    }

    public RectF(float a, float b, float w, float h) {
        x = a;
        y = b;
        width = w;
        height = h;
        updateEmpty();
    }

    public RectF(ol p) {
        this(p.ց, p.ւ, 0, 0);
    }

    public RectF(ol p, SizeF r) {
        this(p.ց, p.ւ, r.width, r.height);
    }

    /**
     * The origin comes from the ol returned by p1.ఏ(p2) and the far corner from p1.ఉ(p2). Width
     * and height are the coordinate differences between the two.
     */
    public RectF(ol p1, ol p2) {
       ol min = p1.ఏ(p2);
       ol max = p1.ఉ(p2);
       x = min.ց;
       y = min.ւ; 
       width = max.ց - min.ց;
       height = max.ւ - min.ւ;
       updateEmpty();
    }

    public RectF(RectF r) {
        this(r.x, r.y, r.width, r.height);
    }

    public RectF(Rectangle r) {
        this(r.x, r.y, r.width, r.height);
    }

    public Rectangle getRectangle() {
       return toRectangle();
    }
    
    public float getMaxY() {
       return y + height;
    }
    
    public ol getBottomCenter() {
       return new ol(x + width / 2, y + height);
    }
    
    public ol getCenter() {
       return new ol(x + width / 2, y + height / 2);
    }

    protected void updateEmpty() {
        empty = false;
        if(width <= 0 || height <= 0) {
          empty = true;
        }
    }

    /**
     * Requires exactly the same class, so an instance of a subclass never equals a plain RectF.
     * The four fields are compared with float ==.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        RectF r = (RectF)other;
        if(x == r.x && y == r.y && width == r.width && height == r.height) {
            return true;
        }
        return false;
    }

    /**
     * Grows the rectangle by the delta on every side. For example, (10,10,20,20) inflated by (5,2)
     * gives (5,8,30,24). Negative deltas shrink it, which is how deflate works.
     */
    public RectF inflate(float xDlt, float yDlt) {
        float minX = x - xDlt;
        float minY = y - yDlt;
        float w = width + 2 * xDlt;
        float h = height + 2 * yDlt;
        return new RectF(minX, minY, w, h);
    }

    public RectF inflate(SizeF s) {
        return inflate(s.width, s.height);
    }

    public RectF inflate(ol p) {
        return inflate(p.ց, p.ւ);
    }

    public SizeF getSize() {
        return new SizeF(width, height);
    }

    public static RectF getEmpty() {
        return EMPTY;
    }

    /**
     * Folds the same four fields that equals compares, starting from 0 with multiplier 37.
     */
    public int hashCode() {
        int hash = 0;
        int MULTIPLIER = 37;
        hash = (MULTIPLIER * hash) + (new Float(x)).hashCode();
        hash = (MULTIPLIER * hash) + (new Float(y)).hashCode();
        hash = (MULTIPLIER * hash) + (new Float(width)).hashCode();
        hash = (MULTIPLIER * hash) + (new Float(height)).hashCode();

        return hash;
    }

    public RectF deflate(float xDlt, float yDlt) {
        return inflate(-xDlt, -yDlt);
    }

    public RectF deflate(SizeF s) {
        return deflate(s.width, s.height);
    }

    public RectF deflate(ol p) {
        return deflate(p.ց, p.ւ);
    }

    /**
     * Edges count as inside, so (0,0,10,10) contains the point (10,10). An empty rectangle
     * contains nothing.
     */
    public boolean contains(float xx, float yy) {
        if(empty)
            return false;
        if(xx  >= x && xx  <= x + width && yy >= y && yy <= y + height)
            return true;
        return false;
    }

    public boolean contains(ol p) {
        return contains(p.ց, p.ւ);
    }

    /**
     * Edges may touch. If either rectangle is empty the result is false, even when only the
     * argument is empty.
     */
    public boolean contains(RectF r) {
        if(empty || r.isEmpty())
            return false;
        if(r.x >= x && r.y >= y && r.x + r.width <= x + width && r.y + r.height <= y + height)
            return true;
        return false;
    }

    /**
     * Either side empty gives a new 0-by-0 rectangle. Disjoint inputs give a negative extent, not
     * null: (0,0,10,10) with (20,0,5,5) gives x 20, width 10-20 = -10, height 5, which is empty.
     */
    public RectF intersection(RectF r) {
        if(empty || r.isEmpty())
            return new RectF(0,0,0,0);
        
        float aMax = Math.max(x, r.x);
        float bMax = Math.min(x+width, r.x+r.width);
        float cMax = Math.max(y, r.y);
        float dMax = Math.min(y+height, r.y+r.height);

        return new RectF(aMax, cMax, bMax-aMax, dMax-cMax);
    }

    /**
     * Returns null when this rectangle is empty. Otherwise it returns what Segment.clip keeps of
     * s, which is also null when s misses.
     */
    public Segment intersection(Segment s) {
        if(empty) return null;
        return s.clip(this);
    }

    /**
     * Unlike contains, shared edges do not count: (0,0,10,10) and (10,0,5,5) do not intersect
     * because r.x >= x + width.
     */
    public boolean intersects(RectF r) {
      if(empty || r.isEmpty()) return false;

      if( r.x + r.width <= x || 
          r.y + r.height <= y ||
          r.x >= x + width || 
          r.y >= y + height) {
            return false;
          } else {
            return true;
          }
    }

    /**
     * Recomputes from the current fields on each call instead of reading the cached flag.
     */
    public boolean isEmpty() {
        if(width <=0 || height <= 0)
            return true;
        return false;
    }

    public float getX() {
        return x;
    }

    public ol getBottomLeft() {
        return new ol(x, y + height);
    }

    public ol getLeftCenter() {
        return new ol(x, y + height / 2);
    }

    public ol getTopLeft() {
        return new ol(x, y);
    }

    public float getMaxX() {
        return x + width;
    }

    public ol getBottomRight() {
        return new ol(x + width, y + height);
    }

    public ol getRightCenter() {
        return new ol(x + width, y + height / 2);
    }

    public ol getTopRight() {
        return new ol(x + width, y);
    }

    public float getY() {
        return y;
    }

    public ol getTopCenter() {
      return new ol(x + width / 2, y);
    }

    /**
     * Each field is rounded on its own, so the right edge can differ by one from rounding x +
     * width. For example, x 0.5 and width 0.5 give 1 + 1 = 2, while round(1.0) is 1.
     */
    public Rectangle toRectangle() {
        return new Rectangle(Math.round(x),Math.round(y),Math.round(width),
           Math.round(height));
    }

    public String toString() {
        return getClass().getName() + "[org=" + x + "," + y + ", ext=" +
        width + "," + height + "]";
    }

    public RectF translate(float xDlt, float yDlt) {
        return new RectF(x + xDlt, y + yDlt, width, height);
    }

    public RectF translate(ol p) {
        return translate(p.ց, p.ւ);
    }

    /**
     * Does no emptiness check, so an empty rectangle still counts by its origin. Including (5,5)
     * in new RectF() gives (0,0,5,5).
     */
    public RectF include(ol p) {
       float mx = Math.min(x, p.ց);
       float Mx = Math.max(x + width, p.ց);
       float my = Math.min(y, p.ւ);
       float My = Math.max(y + height, p.ւ);
       return new RectF(mx, my, Mx - mx, My - my);
    }

    /**
     * An empty side is skipped, and the other side is returned as the same object rather than a
     * copy.
     */
    public RectF union(RectF r) {
        if(empty) { return r; }
        if(r.isEmpty()) { return this; }
        float mx = Math.min(x, r.x);
        float Mx = Math.max(x + width, r.x + r.width);
        float my = Math.min(y, r.y);
        float My = Math.max(y + height, r.y + r.height);
        return new RectF(mx, my, Mx - mx, My - my);
    }
}

/*
 * Line segment between two ol points with helpers for distance, projection, angle and clipping.
 * distanceTo measures from the infinite line through the segment, and isNear adds projection to
 * stay between the ends. clip narrows a parameter range from 0 to 1 with four clipTest calls, one
 * per RectF edge, and rebuilds the piece that remains. The constructor that takes two ol points
 * keeps those objects, while the other constructors build new ones.
 */
package com.sydalor.gf.base.geometry;

import java.awt.Point;
import java.io.Serializable;

/**
 * A line segment described by its start and end points. 
 */
public class Segment implements Serializable
{
    public ol start;
    public ol end;

    public Segment(float a, float b, float c, float d) {
        this(new ol(a, b), new ol(c, d));
    }

    public Segment(ol p0, ol p1) {
        start = p0;
        end = p1;
    }

    public Segment(Segment s) {
        this(new ol(s.start), new ol(s.end));
    }

    public Segment(Point p0, Point p1) {
        this(new ol(p0), new ol(p1));
    }

    /**
     * Takes the cross product of start−loc and end−start and divides it by the length. This gives
     * the distance to the whole line, not just the segment: for (0,0)-(10,0) and the point (20,3),
     * a=-3, b=-20, c=10, d=0, giving |-30/10| = 3. A zero-length segment gives NaN or infinity.
     */
    public float distanceTo(ol loc) {

        float a = start.ւ - loc.ւ;
        float b = start.ց - loc.ց;
        float c = end.ց - start.ց;
        float d = end.ւ - start.ւ;

        return Math.abs((a*c - b*d) / length());
    }

    public float distanceTo(Point awtPoint) {
        return distanceTo(new ol(awtPoint));
    }

    public float angle() {
        ol delta = end.ఋ(start);
        return (float)Math.atan2(delta.ւ, delta.ց);
    }

    /**
     * The half tolerance bounds the distance from the line, and t in [0,1] keeps the foot of the
     * perpendicular between the ends. Example: for (0,0)-(10,0), p (5,1) and tolerance 4, the
     * distance 1 is at most 2 and t is 0.5, so the result is true.
     */
    public boolean isNear(ol p, float tolerance) {
        if(distanceTo(p) > tolerance/2)
            return false;
        float t =  projection(p);
        if( t >= 0 && t <= 1)
            return true;
        return false;
    }

    public boolean isHorizontal() {
        if(start.ւ == end.ւ)
            return true;
        return false;
    }

    public boolean isVertical() {
        if(start.ց == end.ց)
            return true;
        return false;
    }
    
    /**
     * One edge test. A negative p means the segment enters across this edge, so r may raise tMin.
     * A positive p means it leaves, so r may lower tMax. A zero p means it is parallel, and it is
     * rejected only if q is negative. The test rejects as soon as the range would become inverted.
     */
    protected boolean clipTest(float p, float q, ClipRange c) {
        boolean accept = true;
        if(p < 0) {
            float r = q / p;
            if(r > c.tMax)
                accept = false;
            else if(r > c.tMin)
                c.tMin = r;
        }
        else if (p > 0) {
            float r = q / p;
            if(r < c.tMin)
                accept = false;
            else if(r < c.tMax)
                c.tMax = r;
        } else if (q < 0)
            accept = false;
        return accept;
    }

    public ol getMin() {
        return start.ఏ(end);
    }

    public float length() {
        return (float)Math.sqrt(lengthSquared());
    }

    public float lengthSquared() {
        float dx = end.ց - start.ց;
        float dy = end.ւ - start.ւ;
        return (float)(dx*dx + dy*dy);
    }

    /**
     * Implements the Liang-Barsky algorithm.
     */
    public Segment clip(RectF r) {
        // Parameter 0 is start and 1 is end. The four tests can only narrow this range.
        ClipRange range = new ClipRange(0f,1f);
        float dx = end.ց - start.ց;

        if(!clipTest(-dx, start.ց - r.getX(), range)) return null;
        if(!clipTest(dx, r.getMaxX() - start.ց, range)) return null;

        float dy = end.ւ - start.ւ;

        if(!clipTest(-dy, start.ւ - r.getY(), range)) return null;
        if(!clipTest(dy, r.getMaxY() - start.ւ, range)) return null;

        
        float x0 = start.ց;
        float y0 = start.ւ;
        float x1 = end.ց;
        float y1 = end.ւ;
        
        // The end must move first, because it is computed from x0 and y0, which hold the original
        // start until the next block. Example: (0,0)-(10,0) clipped to RectF(2,-1,5,2) gives tMin
        // 0.2 and tMax 0.7, so the result is (2,0)-(7,0).
        if(range.tMax < 1) {
            x1 = x0 + range.tMax * dx;
            y1 = y0 + range.tMax * dy;
        }
        
        if(range.tMin > 0) {
            x0 = x0 + range.tMin * dx;
            y0 = y0 + range.tMin * dy;
        }

        return new Segment(x0, y0, x1, y1);
    }

    /**
     * Because c is start−end, a*c − b*d equals (p−start)·(end−start), which divided by the squared
     * length gives t. It is 0 at start and 1 at end, and falls outside that range beyond the ends.
     */
    public float projection(ol p) {
        float a = start.ւ - p.ւ;
        float b = start.ց - p.ց;
        float c = start.ւ - end.ւ;
        float d = end.ց - start.ց;

        return (a*c - b*d) / lengthSquared();
    }

    public float projection(Point awtPoint) {
        return projection(new ol(awtPoint));
    }

    public ol getMax() {
        return start.ఉ(end);
    }

    public String toString() {
        return getClass().getName() + "[" + start + ", " + end + "]";
    }

    public Segment offset(float x, float y) {
        return new Segment(start._ఁ(x, y), end._ఁ(x, y));
    }

    public Segment offset(ol p) {
        return offset(p.ց, p.ւ);
    }
}

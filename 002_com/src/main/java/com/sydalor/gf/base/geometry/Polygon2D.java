/*
 * Stores a polygon as an array of Vector2 vertices, with the last vertex joined back to the first.
 * Point containment uses a bounding-box test followed by an even-odd ray count. getBounds computes
 * the bounds lazily and caches them in a field. withPoint, replacePoint and translate return a
 * polygon rather than editing this one.
 */
package com.sydalor.gf.base.geometry;

import java.awt.Polygon;
import java.io.Serializable;
import java.util.Vector;

public class Polygon2D implements Serializable {

    protected el bounds = null;
    
    public Vector2[] points = null;

    /**
     * Reads only the first npoints entries of each array; shorter arrays throw
     * ArrayIndexOutOfBoundsException.
     */
    public Polygon2D(float xpoints[], float ypoints[], int npoints) {
    	
    	points = new Vector2[npoints];
    	for(int i=0; i<npoints; i++) {
    		points[i] = new Vector2(xpoints[i],ypoints[i]);
    	}
    	
    }
    public Polygon2D(int xpoints[], int ypoints[], int npoints) {
    	points = new Vector2[npoints];
    	for(int i=0; i<npoints; i++) {
    		points[i] = new Vector2(xpoints[i],ypoints[i]);
    	}
    }
    /**
     * Keeps the given array itself, so later changes to it show in this polygon; the copy
     * constructor below shares its source's array the same way.
     */
    public Polygon2D(Vector2[] someVertexes) {
    	points = someVertexes;
    }
    public Polygon2D(Vector2[] someVertexes, int npoints) {
    	points = new Vector2[npoints];
    	System.arraycopy(someVertexes,0,points,0,npoints);	
    }
    public Polygon2D(Vector2 aPoint2d, Vector2 anotherPoint2d) {
    	points = new Vector2[2];
    	points[0] = aPoint2d;
    	points[1] = anotherPoint2d;
    }
    public Polygon2D(Polygon2D anotherPolygon2d) {
        this(anotherPolygon2d.points);
    }
    public Polygon2D(Polygon polygon) {
        this(polygon.xpoints,polygon.ypoints,polygon.npoints);
    }
    /**
     * Keeps only Vector2 elements, in their original order, and trims the array when other
     * elements were skipped.
     */
    public Polygon2D(Vector v) {
        Vector2[] vertices = new Vector2[v.size()];
        int len = 0;
        for(int i=0; i<v.size(); i++) {
            Object obj = v.elementAt(i);
            if(obj instanceof Vector2) {
                vertices[len] = (Vector2) obj; len++;
            }
        }
        if(len == vertices.length) {
            points = vertices;
        } else {
            points = new Vector2[len];
            System.arraycopy(vertices,0,points,0,len);
        }
    }
    
    public Polygon2D withPoint(Vector2 aPoint) {
    	Vector2[] tmp = new Vector2[this.points.length+1];
    	System.arraycopy(points,0,tmp,0,points.length);
    	tmp[points.length] = aPoint;
    	return new Polygon2D(tmp);
    }
    
    protected void computeBounds() {
    	
    	float min_x = Float.MAX_VALUE, min_y = Float.MAX_VALUE;
	    float max_x = -Float.MAX_VALUE, max_y = -Float.MAX_VALUE;
	    
        for (int i = 0; i < this.points.length; i++) {
            Vector2 vertex = this.points[i];
            float v_x = vertex.x;
            min_x = Math.min(min_x, v_x);
            max_x = Math.max(max_x, v_x);
            float v_y = vertex.y;
            min_y = Math.min(min_y, v_y);
            max_y = Math.max(max_y, v_y);
        }
        // The added 1 makes the size include both end coordinates: x values from 2 to 5 give width
        // 4.
        bounds = new el(min_x, min_y, 1 + max_x-min_x, 1 + max_y-min_y);
    }
    
    public el getBounds() {
        if(bounds == null) {
            computeBounds();
        }
        return bounds;
    }
    
    public int numPoints() {
    	return this.points.length;
    }
 
    /**
     * Returns false at once when the test on the cached bounds fails, so only points passing it
     * reach the edge loop.
     */
    public boolean contains(float x, float y) {
    		
        if(!getBounds()._୍(x,y)) {
            return false;
        }
          
        // even-odd test: count edges crossed by a ray from the point
        int hits = 0;
         
        for (int i = 0; i < this.points.length; i++) {
            float vert1_x = this.points[i].x;
            float vert1_y = this.points[i].y;
            // Wraps the last vertex back to the first so the closing edge is tested.
            int vert2_ind = (i+1)%this.points.length;
            float vert2_x = this.points[vert2_ind].x;
            float vert2_y = this.points[vert2_ind].y;
             
            float delta_x = vert2_x - vert1_x;
            float delta_y = vert2_y - vert1_y;
             
            // Horizontal edges never cross the horizontal ray and would divide by zero below, so
            // they are skipped.
            if(delta_y == 0) { 
                continue;				
            }
             
            float test_x = x - vert1_x;
            float test_y = y - vert1_y;
             
            // These shifts keep a vertex lying exactly at height y from being counted by both
            // edges meeting there. With vertices at y 0, 5, 10 and the point at y 5, the first
            // edge gets ratio 5/6 and counts, while the second gets ratio -1/5 and is skipped.
            if(vert1_y == y) { 		
                test_y -= 1;			
            }
                                 
            if(vert2_y == y) { 		
                delta_y += 1;
            }                    
             
            // ratio places the point's height along the edge; outside 0 to 1 the edge does not
            // span that height.
            float ratio = test_y / delta_y;
             
            if(ratio < 0 || ratio > 1) { 
                continue;				
            }
            // Counts the edge only when its crossing at that height lies strictly right of the
            // point.
            if(ratio * delta_x > test_x) {
                hits++;
            }
        }  	
        if(hits % 2 != 0) {
            return true;
        } else {
            return false;
        }
    }
    public boolean contains(Vector2 pt) {
        return contains(pt.x, pt.y);
    }
    
    /**
     * An index at or past the end returns this polygon unchanged, while a negative index throws.
     */
    public Polygon2D replacePoint(int loc, Vector2 newPoint) {
        if(loc >= this.points.length) {
            return this; 
        }
        Vector2[] tmpPts = new Vector2[this.points.length];
        System.arraycopy(this.points,0,tmpPts,0,this.points.length);
        tmpPts[loc] = newPoint;
        return new Polygon2D(tmpPts);
    }
    public Polygon2D translate(float dx, float dy) {
        Vector2[] tmpPts = new Vector2[this.points.length];
        for(int i=0; i<this.points.length; i++) {
            tmpPts[i] = this.points[i].translate(dx, dy);
        }
        return new Polygon2D(tmpPts);
    }
    public Polygon2D translate(Vector2 offset) {
        return translate(offset.x, offset.y);
    }
 
}

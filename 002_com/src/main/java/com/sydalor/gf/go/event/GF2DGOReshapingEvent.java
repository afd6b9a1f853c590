package com.sydalor.gf.go.event;

import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.jn;

/**
 * 
 * Used to report changes to the bounding box and points
 * of the <CODE>jn</CODE> that is being reshaped.
 * 
 */
public class GF2DGOReshapingEvent extends GF2DGOEvent {
	
	/** The vetoed. */
	protected boolean vetoed;
	
	/** A new bounding box for the reshaping event is stored here. */
	protected el boundingBox;
	
	/** The points. */
	protected ol[] points;
	
	/**
	 * Instantiates a new GF 2 DGO reshaping event.
	 *
	 * @param graphicObject the graphic object
	 * @param bbox the bbox
	 */
	public GF2DGOReshapingEvent(jn graphicObject, el bbox){
		super(graphicObject);
		vetoed = false;
		// This goes through the setter, so a subclass override of setBoundingBox also runs for the
		// initial box.
		setBoundingBox(bbox);
	}
	
	/**
	 * Instantiates a new GF 2 DGO reshaping event.
	 *
	 * @param graphicObject the graphic object
	 * @param bbox the bbox
	 * @param points the points
	 */
	public GF2DGOReshapingEvent(jn graphicObject, el bbox,
			ol[] points){
		super(graphicObject);
		vetoed = false;
		setBoundingBox(bbox);
		// The array is kept as given, not copied. getPoints hands back the same array, so element
		// changes made by a listener reach the sender.
		this.points = points;
	}
	
	/**
	 * A new bounding box for the reshaping event is stored here.
	 * 
	 * @return a value of type 'el'
	 */
	public el getBoundingBox(){
		return boundingBox;
	}
	
	/**
	 * Gets the points.
	 *
	 * @return the points
	 */
	public ol[] getPoints(){
		return points;
	}
	
	/**
	 * Tells you whether the vetoed flag has been set.
	 * 
	 * @return a value of type 'boolean'
	 */
	public boolean isVetoed(){
		return vetoed;
	}
	
	/**
	 * A new bounding box for the reshaping event is stored here.
	 * 
	 * @param bbox a value of type 'el'
	 */
	public void setBoundingBox(el bbox){
		boundingBox = bbox;
	}
	
	/**
	 * Sets the points.
	 *
	 * @param points the new points
	 */
	public void setPoints(ol[] points){
		// further checking for exceptions
		if(this.points != null){
			if(points == null || points.length != this.points.length)
				throw(new IllegalArgumentException());
			for(int i = 0; i < this.points.length; i++)
				if((points[i] == null) != (this.points[i] == null)){
					throw(new IllegalArgumentException());
				}
			this.points = points;
		}else if(points != null)
			throw(new IllegalArgumentException());
	}
	
	/**
	 * This sets the 'vetoed' flag, to let the receiver of this
	 * <CODE>GF2DGOReshapingEvent</CODE> know that no reshaping
	 * should occur.
	 */
	public void veto(){
		// The flag can only be set, never cleared. Multicasters pass one event object along the
		// chain, so a veto from any listener stays for later listeners and for the sender.
		vetoed = true;
	}
}

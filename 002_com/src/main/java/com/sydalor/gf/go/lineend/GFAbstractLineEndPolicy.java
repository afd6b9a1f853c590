package com.sydalor.gf.go.lineend;

import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.jn;

import java.io.Serializable;

/**
   An abstract definition of a GFGOLineEndPolicy. GFEdgeLineEndPolicy,
   GFSimpleLineEndPolicy, and GFArrowLineEndPolicy can be used as is.
*/

public abstract class GFAbstractLineEndPolicy implements GFGOLineEndPolicy, Serializable {


    /**
     * Null until a GFGOLineEnd adopts this policy; getTangentialTheta and snapTo throw
     * NullPointerException until then.
     */
    protected GFGOLineEnd lineEnd;

    /**
    	Applies this line end policy to the specified shape.
    	
    	@param s	The shape.
    	@return	The shape to display.
    */
    public abstract jn apply( jn s );

    /**
    	Creates a copy of this GFGOLineEndPolicy.
    */
    public abstract GFGOLineEndPolicy copy();

    /**
    	Finishes copying the given GFGOLineEndPolicy.
    	
    	@param newLEP	The GFGOLineEndPolicy object to finish.
    	@return		The GFGOLineEndPolicy object that is finished.
    */
    protected GFGOLineEndPolicy finishCopy( GFGOLineEndPolicy newLEP ) {
    	return newLEP;
    }
    
    /**
    	Returns the attached line end.
    */
    public GFGOLineEnd getLineEnd() {
    	return lineEnd;
    }

    /**
    	Returns the current theta between the attached line's last/first segment and the
    	horizontal axis.
    	
    	@return	The current theta.
    */
    public float getTangentialTheta() {
    	return getLineEnd().getTangentialTheta();
    }

    /**
    	Adds this GFGOLineEndPolicy to the specified GFGOLineEnd.
    	
    	@param lineEnd	The GFGOLineEnd to which this policy will be added to.
    */
    public void attachTo( GFGOLineEnd lineEnd ) {
    	// Goes through the line end so it can detach its previous policy before calling
    	// setLineEnd(this) back.
    	lineEnd.setLineEndPolicy( this );
    }

    /**
    	Sets the line end this policy is attached to.
    	
    	@param l	The GFGOLineEnd, or null to detach.
    */
    public void setLineEnd( GFGOLineEnd l ) {
    	// Sets only this side of the link; GFGOLineEnd.setLineEndPolicy keeps both sides in step.
    	lineEnd = l;
    }

    /**
    	Snaps to the specified location.
    	
    	@param p	The location to snap to.
    */
    protected void snapTo( ol p ) {
    	getLineEnd().moveEndPoint( p );
    }
}

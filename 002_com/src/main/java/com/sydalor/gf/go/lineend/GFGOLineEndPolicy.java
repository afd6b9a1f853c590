package com.sydalor.gf.go.lineend;

import com.sydalor.gf.base.jn;

/**
   A GFGOLineEndPolicy knows how to place a line end's shape at the
   end point of the attached line.
*/
public interface GFGOLineEndPolicy {

    /**
    	Applies this line end policy to the specified shape.
    	
    	@param defShape	The shape.
    	@return	The shape to display.
    */
    public jn apply( jn defShape );

    /**
    	Creates a copy of this GFGOLineEndPolicy.
    */
    public GFGOLineEndPolicy copy();

	/**
		Returns the current line end.
	*/
    public GFGOLineEnd getLineEnd();

    /**
    	Adds this GFGOLineEndPolicy to the specified GFGOLineEnd.
    	
    	@param lineEnd	The GFGOLineEnd to which this policy will be added to.
    */
    public void attachTo( GFGOLineEnd lineEnd );

    /**
    	Sets the line end this policy is attached to.
    	
    	@param lineEnd	The GFGOLineEnd, or null to detach.
    */
    public void setLineEnd( GFGOLineEnd lineEnd );
}

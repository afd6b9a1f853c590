package com.sydalor.gf.go.lineend;

import com.sydalor.gf.base.jn;

/**
	GFSimpleLineEndPolicy is the default policy for a line end. The shape is moved to
	the line's end point.
*/
public class GFSimpleLineEndPolicy extends GFAbstractLineEndPolicy {


    public GFSimpleLineEndPolicy() {
        super();
    }

    public jn apply( jn shape ) {
    	// Returns shape itself, so displayedShape ends up being the same object as shape.
    	shape.Ⴀ( getLineEnd().getPoint() );

    	return shape;
    }

    public GFGOLineEndPolicy copy() {
		GFSimpleLineEndPolicy newLEP = new GFSimpleLineEndPolicy();
	   	return finishCopy( (GFGOLineEndPolicy) newLEP );
    }

}

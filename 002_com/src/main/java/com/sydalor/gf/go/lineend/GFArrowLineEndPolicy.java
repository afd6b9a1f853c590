package com.sydalor.gf.go.lineend;

import com.sydalor.gf.base.jn;

/**
   Line end policy that rotates a copy of the defining shape by the line's theta
   and moves it to the line's end point.
*/

public class GFArrowLineEndPolicy extends GFAbstractLineEndPolicy {


    public jn apply( jn doc ) {
	 // Rotation and move are applied to the result of ϱ, which becomes the displayed shape.
	 jn clonedShape = (jn) doc.ϱ();
	clonedShape.ເ( getTangentialTheta(), 0.0f, 0.0f );
	clonedShape.ໃ( getLineEnd().getPoint() );

	return clonedShape;
    }

    public GFGOLineEndPolicy  copy() {
	GFGOLineEndPolicy newLEP = new GFArrowLineEndPolicy();

	return finishCopy( newLEP );
    }
}

/*
 * Places the shape at the attached line's end point, then turns the line's tangential angle into
 * one of 16 sectors and snaps the line's end point to an edge midpoint or corner of the shape,
 * offset from that point by half the shape's size. The two flags decide which candidate wins in
 * each sector, and with both false no snap happens. Snapping goes through snapTo, so apply moves
 * the line's own end point, not just the shape.
 */
package com.sydalor.gf.go.lineend;

import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.jn;

/**
	GFEdgeLineEndPolicy moves the shape to the line's end point and snaps the
	end point to an edge (or corner) of the shape.
*/

public class GFEdgeLineEndPolicy extends GFAbstractLineEndPolicy {


    /**
     * When true, sectors 0, 3, 4, 7, 8, 11, 12 and 15 snap to an edge midpoint, and corner sectors
     * fall back to an edge if snapToCorner is false.
     */
    protected boolean snapToEdge;
    protected boolean snapToCorner;

    // Constants useful for sector computation
    public static final float TWO_PI = 6.2831855F;
    /**
     * Radians times 8/π gives the sector index, e.g. 1.0 rad gives 2.546, so sector 2.
     */
    public static final float EIGHT_OVER_PI = 2.546479F;

    public GFEdgeLineEndPolicy(){
    	this( true, true );
    }

    public GFEdgeLineEndPolicy(boolean toEdge, boolean toCorner ) {
    	this.snapToEdge = toEdge;
    	this.snapToCorner = toCorner;
    }

    public jn apply( jn shape ) {
    	ol p = getLineEnd().getPoint();
    	shape.Ⴀ( p );

		// Example: -0.5 becomes 5.783, which gives 14.73, so sector 14.
		float tangle = getTangentialTheta();
		if (tangle < 0) {
		    tangle += TWO_PI;	// map negative angles into the 0 - 2PI range
		}

		// 16 sectors of 22.5 degrees each
		int quad = (int) (tangle * EIGHT_OVER_PI);
		// Only an angle of exactly 2π reaches 16 and wraps to sector 0.
		if (quad > 15) {
		    quad -= 16;		// angle of exactly 2PI
		}

		cl size = shape.м();
		size = size._ି( 2.0f );	// used since we're computing from the center

		// Sectors 0 to 3 offset toward +x/+y, 4 to 7 toward -x/+y, 8 to 11 toward -x/-y and 12 to
		// 15 toward +x/-y, e.g. a 10 by 6 shape gives offsets of 5 and 3.
		switch(quad) {

		    case 0:
			if( snapToEdge ) {
				snapTo( p._ః( size.խ, 0.0f ) );
			} else if( snapToCorner ) {
			    	snapTo( p._ః( size.խ, size.ծ ) );
			}
			break;

		    case 1:
			if( snapToCorner ) {
			    snapTo( p._ః( size.խ, size.ծ ) );
			} else if( snapToEdge ) {
			   	snapTo( p._ః( size.խ, 0.0f ) );
			}
			break;

		    case 2:
			if( snapToCorner ) {
				snapTo( p._ః( size.խ, size.ծ ) );
			} else if( snapToEdge ) {
				snapTo( p._ః( 0.0f, size.ծ ) );
			}
			break;

		    case 3:
			if( snapToEdge ) {
				snapTo( p._ః( 0.0f, size.ծ ) );
			} else if( snapToCorner ) {
			    	snapTo( p._ః( size.խ, size.ծ ) );
			}
			break;

		    case 4:
			if( snapToEdge ) {
			    	snapTo( p._ః( 0.0f, size.ծ ) );
			} else if( snapToCorner ) {
			    	snapTo( p._ః( -size.խ, size.ծ ) );
			}
			break;

		    case 5:
			if( snapToCorner ) {
			    	snapTo( p._ః( -size.խ, size.ծ ) );
			} else if( snapToEdge ) {
			    	snapTo( p._ః( 0.0f, size.ծ ) );
			}
			break;

		    case 6:
			if( snapToCorner ) {
			    	snapTo( p._ః( -size.խ, size.ծ ) );
			} else if( snapToEdge ) {
			    	snapTo( p._ః( -size.խ, 0.0f ) );
			}
			break;

		    case 7:
			if( snapToEdge ) {
			    	snapTo( p._ః( -size.խ, 0.0f ) );
			} else if( snapToCorner ) {
			    	snapTo( p._ః( -size.խ, size.ծ ) );
			}
			break;

		    case 8:
			if( snapToEdge ) {
			    	snapTo( p._ః( -size.խ, 0.0f ) );
			} else if( snapToCorner ) {
			    	snapTo( p._ః( -size.խ, -size.ծ ) );
			}
			break;

		    case 9:
			if( snapToCorner ) {
			    	snapTo( p._ః( -size.խ, -size.ծ ) );
			} else if( snapToEdge ) {
			    	snapTo( p._ః( -size.խ, 0.0f ) );
			}
			break;

		    case 10:
			if( snapToCorner ) {
			    	snapTo( p._ః( -size.խ, -size.ծ ) );
			} else if( snapToEdge ) {
			    	snapTo( p._ః( 0.0f, -size.ծ ) );
			}
			break;

		    case 11:
		     	if( snapToEdge ) {
			    	snapTo( p._ః( 0.0f, -size.ծ ) );
			} else if( snapToCorner ) {
			    	snapTo( p._ః( -size.խ, -size.ծ ) );
			}
			break;

		    case 12:
			if( snapToEdge ) {
			    	snapTo( p._ః( 0.0f, -size.ծ ) );
			} else if( snapToCorner ) {
			    	snapTo( p._ః( size.խ, -size.ծ ) );
			}
			break;

		    case 13:
			if( snapToCorner ) {
			    	snapTo( p._ః( size.խ, -size.ծ ) );
			} else if( snapToEdge ) {
			    	snapTo( p._ః( 0.0f, -size.ծ ) );
			}
			break;

		    case 14:
		    	if( snapToCorner ) {
			    	snapTo( p._ః( size.խ, -size.ծ ) );
			} else if( snapToEdge ) {
			    	snapTo( p._ః( size.խ, 0.0f ) );
			}
			break;

		    case 15:
			if( snapToEdge ) {
			    	snapTo( p._ః( size.խ, 0.0f ) );
			} else if( snapToCorner ) {
			    	snapTo( p._ః( size.խ, -size.ծ ) );
			}
			break;

		    // Angles below -2π or at least 4π give indices outside 0 to 15 and leave the end point
		    // unmoved.
		    default:
			break;
		    }

	// The same shape object is returned, not a copy.
	return shape;
    }

    public GFGOLineEndPolicy copy() {
    	// Only the two flags are copied; the copy has no line end until one is set.
    	GFEdgeLineEndPolicy newLEP = new GFEdgeLineEndPolicy( snapToEdge, snapToCorner );
    	return (GFGOLineEndPolicy) finishCopy( newLEP );
    }
}

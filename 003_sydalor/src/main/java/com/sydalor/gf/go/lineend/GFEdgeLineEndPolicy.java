package com.sydalor.gf.go.lineend;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DPoint;

public class GFEdgeLineEndPolicy extends GFAbstractLineEndPolicy {

	//whether or not this line end will snap to the middle of an edge of the box
	//surrounding the displayed representation of origin object
	protected boolean snapToEdge;
	//whether or not this line end will snap to a corner of the box
	//surrounding the displayed representation of origin object
	protected boolean snapToCorner;

	static final long serialVersionUID = -305753218338874280L;
	// constants for angle conversion
	public static final float TWO_PI = (float)(2 * Math.PI);
	public static final float EIGHT_OVER_PI = (float)(8 / Math.PI);
	
	public GFEdgeLineEndPolicy(){
		this(true, true);
	}
	
	/**
	 * superSize sets snapToEdge and bigMouth sets snapToCorner.
	 */
	public GFEdgeLineEndPolicy(boolean superSize, boolean bigMouth){
		super();
		snapToEdge = superSize;
		snapToCorner = bigMouth;
	}

	//create a new copy of myself, copy my settings into it
	public GFGOLineEndPolicy copyForLineEnd() {
		return copyForLineEndInto(new GFEdgeLineEndPolicy(snapToEdge, snapToCorner));
	}
	//sets the line end attachment to an edge or corner of the shape, depending on the flags
	public GF2DGO computeDisplayedGO(GF2DGO originalGO){
		GF2DPoint p = getLineEnd().getPoint();
		//translate the origin object to the new point
		originalGO.translateCenter(p);
		//first figure out where the line is pointing coming out of the object we are decorating
		float theta = getTangentialTheta();
		//normalize theta to be a positive value (so we can rotate into 0 - 15)
		if (theta < 0)
			theta += TWO_PI;
		/* divide the full circle into 16 sectors of pi/8 each (range 0 .. 15),
		   starting with East = 0; each sector maps to an edge middle or a corner
		   of the box surrounding the decorated object (assumes upright origin graphic)
		*/
		int theQuadrant = (int)(theta * EIGHT_OVER_PI);
		// Float rounding can give 16 when theta is at or near 2*pi; fold it back to sector 0
		// (East). Example: theta -pi/4 becomes 7*pi/4 and lands in sector 14.
		if (theQuadrant > 15)
			theQuadrant -= 16;
		//now we would like to test the snapToEdge and snapToCorner flags
		GF2DDimension edgeOffset = originalGO.displayExtent().divide(2);
		// Offsets are half the extent from the center: a 20x10 box gives (10,5), so sector 0 on an
		// edge attaches at p plus (10,0). Sectors nearest an axis (15, 0, 3, 4, 7, 8, 11, 12)
		// prefer the edge midpoint. The diagonal sectors (1, 2, 5, 6, 9, 10, 13, 14) prefer the
		// corner. The other flag is the fallback.
		switch (theQuadrant){
			case 0:
				if (snapToEdge){
					setLineEndAttachment(p.add(edgeOffset.width, 0));
				} else if (snapToCorner){
					setLineEndAttachment(p.add(edgeOffset.width, edgeOffset.height));
				}
				break;
			case 1:
				if (snapToCorner){
					setLineEndAttachment(p.add(edgeOffset.width, edgeOffset.height));
				} else if (snapToEdge){
					setLineEndAttachment(p.add(edgeOffset.width, 0));
				}
				break;
			case 2:
				if (snapToCorner){
					setLineEndAttachment(p.add(edgeOffset.width, edgeOffset.height));
				} else if (snapToEdge){
					setLineEndAttachment(p.add(0, edgeOffset.height));
				}
				break;
			case 3:
				if (snapToEdge){
					setLineEndAttachment(p.add(0, edgeOffset.height));
				} else if (snapToCorner){
					setLineEndAttachment(p.add(edgeOffset.width, edgeOffset.height));
				}
				break;
			case 4:
				if (snapToEdge){
					setLineEndAttachment(p.add(0, edgeOffset.height));
				} else if (snapToCorner){
					setLineEndAttachment(p.add(-edgeOffset.width, edgeOffset.height));
				}
				break;
			case 5:
				if (snapToCorner){
					setLineEndAttachment(p.add(-edgeOffset.width, edgeOffset.height));
				} else if (snapToEdge){
					setLineEndAttachment(p.add(0, edgeOffset.height));
				}
				break;
			case 6:
				if (snapToCorner){
					setLineEndAttachment(p.add(-edgeOffset.width, edgeOffset.height));
				} else if (snapToEdge){
					setLineEndAttachment(p.add(-edgeOffset.width, 0));
				}
				break;
			case 7:
				if (snapToEdge){
					setLineEndAttachment(p.add(-edgeOffset.width, 0));
				} else if (snapToCorner){
					setLineEndAttachment(p.add(-edgeOffset.width, edgeOffset.height));
				}
				break;
			case 8:
				if (snapToEdge){
					setLineEndAttachment(p.add(-edgeOffset.width, 0));
				} else if (snapToCorner){
					setLineEndAttachment(p.add(-edgeOffset.width, -edgeOffset.height));
				}
				break;
			case 9:
				if (snapToCorner){
					setLineEndAttachment(p.add(-edgeOffset.width, -edgeOffset.height));
				} else if (snapToEdge){
					setLineEndAttachment(p.add(-edgeOffset.width, 0));
				}
				break;
			case 10:
				if (snapToCorner){
					setLineEndAttachment(p.add(-edgeOffset.width, -edgeOffset.height));
				} else if (snapToEdge){
					setLineEndAttachment(p.add(0, -edgeOffset.height));
				}
				break;
			case 11:
				if (snapToEdge){
					setLineEndAttachment(p.add(0, -edgeOffset.height));
				} else if (snapToCorner){
					setLineEndAttachment(p.add(-edgeOffset.width, -edgeOffset.height));
				}
				break;
			case 12:
				if (snapToEdge){
					setLineEndAttachment(p.add(0, -edgeOffset.height));
				} else if (snapToCorner){
					setLineEndAttachment(p.add(edgeOffset.width, -edgeOffset.height));
				}
				break;
			case 13:
				if (snapToCorner){
					setLineEndAttachment(p.add(edgeOffset.width, -edgeOffset.height));
				} else if (snapToEdge){
					setLineEndAttachment(p.add(0, -edgeOffset.height));
				}
				break;
			case 14:
				if (snapToCorner){
					setLineEndAttachment(p.add(edgeOffset.width, -edgeOffset.height));
				} else if (snapToEdge){
					setLineEndAttachment(p.add(edgeOffset.width, 0));
				}
				break;
			case 15:
				if (snapToEdge){
					setLineEndAttachment(p.add(edgeOffset.width, 0));
				} else if (snapToCorner){
					setLineEndAttachment(p.add(edgeOffset.width, -edgeOffset.height));
				}
				break;
			}
		return originalGO;
	}
}

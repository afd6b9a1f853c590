package com.sydalor.gf.go.lineend;

import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.go.GF2DIndexedPointGO;

public interface GFLineEnd {

	/**
	 * These are end codes, not point indices: START_POINT matches index 0, and END_POINT (-1)
	 * stands for the last index, numPoints - 1.
	 */
	public static final int START_POINT = 0;
	public static final int END_POINT = -1;

	public static final float PI = (float)Math.PI;
	public static final float TWO_PI = (float)(2 * Math.PI);
	public static final float HALF_PI = (float)(Math.PI / 2);
	public static final float QUARTER_PI = (float)(Math.PI / 4);
	public static final float EIGHTH_PI = (float)(Math.PI / 8);

	//subclasses with shapes must override this
	public abstract GF2DRectangle displayBox();
	public abstract int getEnd();
	//subclasses with children must override this
	public abstract void basicSetManager(GFDrawingManager newManager);
	public abstract int getPointIndex();
	//subclasses must override this
	public abstract void displayShape(GFGraphics gc);
	//subclasses must override this
	
	public abstract void lineChanged();
	public abstract GF2DIndexedPointGO getLine();
	//subclasses with shapes must override this
	public abstract GFLineEnd copyForLine();
	/**
	 * index may be an end code or the first or last point index; GFAbstractLineEnd throws for
	 * anything else.
	 */
	public abstract void basicSetLine(GF2DIndexedPointGO line, int index);
	public abstract boolean containsPoint(GF2DPoint testPoint);
	//subclasses with shapes must override this
	public abstract void display(GFGraphics gc);
	//subclasses with children must override this
	public abstract void basicSetAllManagerAttributes(GFDrawingManager anotherManager);


}

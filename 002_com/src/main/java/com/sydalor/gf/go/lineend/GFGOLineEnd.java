package com.sydalor.gf.go.lineend;

import com.sydalor.gf.base.ce;
import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.geometry.vd;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.jn;
import com.sydalor.gf.base.om;
import com.sydalor.gf.base.sf;
import com.sydalor.gf.base.yj;
import com.sydalor.gf.go.GF2DIndexedPointGO;
import com.sydalor.gf.go.GFEllipseGO;
import com.sydalor.gf.go.GFPolylineGO;
import com.sydalor.gf.go.GFRectangleGO;

import java.awt.Color;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
   GFGOLineEnd is a line end that displays a shape. It takes an instance of
   GFGOLineEndPolicy which defines how the shape is placed at the line's end point.
   Line end policies are available for edge-joined (GFEdgeLineEndPolicy),
   rotated (GFArrowLineEndPolicy) and simply moved (GFSimpleLineEndPolicy) shapes.

	@see GFGOLineEndPolicy
*/
public class GFGOLineEnd extends GFAbstractLineEnd implements sf {

	/**
	 * This is the defining shape handed to the policy, registered with Й(this) in the constructor.
	 */
	protected jn shape;
	/**
	 * Null until updateDisplayedShape runs, and render, renderOutline, getBounds and containsPoint
	 * need it. It may be the same object as shape.
	 */
	protected jn displayedShape;
    protected GFGOLineEndPolicy lineEndPolicy;
    
	/**
	 	Creates an instance of GFGOLineEnd using the given shape and
	 	an instance of GFSimpleLineEndPolicy.

		@param s The shape.
	*/
    public GFGOLineEnd( jn s ) {
    	this( s, new GFSimpleLineEndPolicy() );
    }

	public GFGOLineEnd( jn s, GFGOLineEndPolicy lep ) {
		shape = s;
		// Runs before setLineEndPolicy; a null s throws here.
		shape.Й( this );
		// lep must be non-null because setLineEndPolicy dereferences it. The constructor neither
		// attaches nor builds the displayed shape.
		setLineEndPolicy( lep );
    }


    /**
     If this line end is attached and the specified GO is the shape or the displayed
     shape, then the line end at this end point is cleared on the line and the method
     returns <code>true</code>. Otherwise, the method returns <code>false</code>.

     @param go The GO in question.

     @return <code>true</code> if the line end has been cleared.
     */
    public boolean ё( gf go ) {
		GF2DIndexedPointGO line = getLine();
		// Matches by identity against either shape, and clears with the end point value (0 or -1),
		// not an index.
		if (line != null && (go == shape || go == displayedShape)) {
		    line.ణ(getEndPoint(), null);
		    return true;
		}

	return false;
    }


    /**
     Prepares this GFLineEnd for global coordinate changes.

     @param pretrans The pre-update transformation.
     */
    public void preUpdate( om pretrans ) {
		super.preUpdate(pretrans);

		shape.є( pretrans );
		// Skipped when displayedShape is shape, so a shared object is not transformed twice.
		if (displayedShape != null && displayedShape != shape) {
		    displayedShape.є( pretrans );
		}
    }

    /**
     Attaches this GFLineEnd to the specified GF2DIndexedPointGO at the specified
     index. If the line is null, postUpdate() is called with null; otherwise it is
     called with the line's transformation, if there is one.

     @param newLine The GO to which this line end will be attached.
     @param index The index where this line end will be attached.
     */
    public void attach( GF2DIndexedPointGO newLine, int index ) {
		super.attach(newLine, index);

		// Detaching still calls postUpdate, with null.
		if( newLine == null ) {
		    	postUpdate( null );
		}
		else {
			om  mtx = newLine.ђ();
		    	// An attached line with no transformation triggers no postUpdate.
		    	if( mtx != null ) {
		    		postUpdate( mtx );
		    	}
		}
    }

    /**
     Applies the post-update transformation to the shape and the displayed shape.

     @param postTrans The post-update transformation.
     */
    public void postUpdate( om postTrans ) {
		super.postUpdate(postTrans);

		shape.я( postTrans );
		// Same identity guard as in preUpdate.
		if( displayedShape != null && displayedShape != shape ) {
			displayedShape.я( postTrans );
		}
    }


    /**
     Creates a copy of this GFGOLineEnd.
     */
    public GFLineEnd copy() {
    	// The copy gets a copied shape and policy, but no line and no displayed shape until it is
    	// attached and updated.
    	jn copiedShape = (jn) shape.ϱ();

		GFGOLineEndPolicy copiedPolicy = lineEndPolicy.copy();
    	GFLineEnd newObj = new GFGOLineEnd( copiedShape, copiedPolicy );  
    	return finishCopy( newObj );
    }

    /**
     Passes the specified rectangle to the attached line, if there is one.

     @param r The rectangle to invalidate.
     */
    public void ѓ(  el r ) {
		gf parent = getLine();

		if( parent != null ) {
			parent.ѓ(r);
		}
    }

    /**
     Renders the displayed shape of this GFGOLineEnd using the given yj.

     @param g The yj to use.
     */
    public void render( yj g ) {
		displayedShape.п( g );
    }

    /**
     Returns the bounds of this GFGOLineEnd.

     @return This GFGOLineEnd's bounds.
     */
    public el getBounds() {
		return displayedShape.Г();
    }

    /**
     Renders the outline of the displayed shape of this GFGOLineEnd
     using the given yj.

     @param g The yj to use.
     */
    public void renderOutline( yj g ) {
		displayedShape.п( g );
    }

    /**
     Returns the attached GFGOLineEndPolicy.

     @return The attached GFGOLineEndPolicy.
     */
    public GFGOLineEndPolicy getLineEndPolicy() {
		return lineEndPolicy;
    }

    /**
     Returns the attached line's transformation, or null if not attached.
     */
    public om ђ() {
		gf parent = getLine();

		return (parent == null) ? null : parent.ђ();
    }

    /**
     Returns the attached line's value, or a new ce if not attached.
     */
    public ce ѕ() {
		gf parent = getLine();

		return (parent == null) ? new ce() : parent.ѕ();
    }

    /**
     Updates the displayed shape using the attached line end policy.
     */
    public void updateDisplayedShape() {
	 jn ds = lineEndPolicy.apply( shape );
	// Nothing changes when the policy returns the current displayed shape, as the simple and edge
	// policies do after the first call.
	if( ds != displayedShape ) {
	    // shape keeps its registration from the constructor, so only a separate old displayed
	    // shape is unregistered.
	    if( displayedShape != null && displayedShape != shape ) {
	    	displayedShape.Й( null );
	    }

	    displayedShape = ds;
	    // shape is already registered; only a distinct result, such as the arrow policy's, needs
	    // Й(this).
	    if( displayedShape != shape ) {
	    	displayedShape.Й( this );
	    }
	}
    }


    public static GFLineEnd newArrow( float width, float height,
				      				  Color lineColor,
				      				  Color fillColor ) {
    	return newArrow( new cl(width, height), lineColor, fillColor );
    }

    /**
    	Static method that returns a new GFGOLineEnd that displays an arrowhead.
    */
    public static GFLineEnd newArrow( cl lineEndSize,
				      				  Color lineColor,
				      				  Color fillColor ) {
		cl hlineEndSize = lineEndSize._ି( 2.0f );

		ol points[] = new ol[3];
		// The tip is at the origin, and the other two points share one x and mirror each other in
		// y.
		points[0] = new ol( 0.0f, 0.0f );
		points[1] = new ol( lineEndSize.ծ, -hlineEndSize.խ );
		points[2] = new ol( lineEndSize.ծ, hlineEndSize.խ );

		GFPolylineGO poly = new GFPolylineGO( new vd(points) );
		poly.makeClosed();

		return newRotatableLineEnd( poly, lineColor, fillColor );
    }

    public static GFLineEnd newCircle( float diameter,
				       				   Color lineColor, Color fillColor ) {
		GFEllipseGO  ellipse = new GFEllipseGO( 0.0f, 0.0f, diameter, diameter );
		ellipse.setLineColor( lineColor );
		ellipse.Ų( fillColor );
		return new GFGOLineEnd( ellipse, new GFSimpleLineEndPolicy() );
    }

    /**
    	Creates line end for a new diamond.
    	
    	@param width The width.
    	@param height The height.
    	@param lineColor The line color.
    	@param fillColor The fill color.
    */
    public static GFLineEnd newDiamond( float width, float height, Color lineColor, Color fillColor ) {
    	return newDiamond( new cl(width, height), lineColor, fillColor );
    }

    /**
    	Creates line end for a new diamond.
    	
    	@param leSize The line end's size.
    	@param lineColor The line color.
    	@param fillColor The fill color.
    */
    public static GFLineEnd newDiamond( cl leSize, Color lineColor, Color fillColor ) {
		cl hlines = leSize._ି( 2.0f );

		ol[] points = new ol[4];
		// Each vertex sits at the midpoint of a side of the box spanning 0 to leSize, so the
		// diamond is not centred on the origin.
		points[0] = new ol( 0.0f, 		hlines.ծ );
		points[1] = new ol( hlines.խ, 	0.0f 	);
		points[2] = new ol( leSize.խ, 	hlines.ծ );
		points[3] = new ol( hlines.խ, 	leSize.ծ );

		GFPolylineGO  poly = new GFPolylineGO( new vd(points) );

		poly.makeClosed();
		poly.setLineColor(  lineColor );
		poly.setFillColor(  fillColor );

		// Edge snapping only, so the end point never lands on a corner.
		return new GFGOLineEnd( poly, new GFEdgeLineEndPolicy(true, false) );
    }

    public static GFLineEnd newRotatableDiamond( float w, float h,
				       				   	 Color lineColor, Color fillColor) {
    	return newRotatableDiamond( new cl(w, h), lineColor, fillColor );
    }
    
    public static GFLineEnd newRotatableDiamond( cl size,
				       				   Color lineColor, Color fillColor) {
		cl hsize = size._ି( 2.0f );

		ol[] points = new ol[4];
		// Centred on the origin, unlike newDiamond, because this one uses GFArrowLineEndPolicy.
		points[0] = new ol( -hsize.խ, 0.0f );
		points[1] = new ol( 0.0f, -hsize.ծ );
		points[2] = new ol( hsize.խ, 0.0f );
		points[3] = new ol( 0.0f, hsize.ծ );

		GFPolylineGO poly = new GFPolylineGO( new vd(points) );
		poly.makeClosed();

		return newRotatableLineEnd( poly, lineColor, fillColor );
    }

    public static GFLineEnd newRotatableLineEnd( GFPolylineGO poly,
			       				 Color lineColor, Color fillColor ) {
		poly.setLineColor( lineColor );
		poly.setFillColor( fillColor );

		return new GFGOLineEnd( poly, new GFArrowLineEndPolicy() );
    }

    public static GFLineEnd newSquare( float size,
				       				   Color lineColor, Color fillColor ) {
		GFRectangleGO  square = new GFRectangleGO( 0.0f, 0.0f, size, size );
		square.setLineColor( lineColor );
		square.Ų( fillColor );
		return new GFGOLineEnd( square, new GFEdgeLineEndPolicy(true, true) );
    }


    private void readObject( ObjectInputStream in ) 
    	throws IOException, ClassNotFoundException {
		
    	// Must run first, because shape and displayedShape are only set once the default fields
    	// are read.
    	in.defaultReadObject();
	   	shape.Я( this );
    	// Same identity guard as updateDisplayedShape, so a shared shape is handled once.
    	if( displayedShape != null && displayedShape != shape ) {
    		displayedShape.Я( this );
    	}
    }

    public void setLineEndPolicy( GFGOLineEndPolicy lep ) {
		// The old policy is detached before the new one is linked, so it no longer refers to this
		// end.
		if( lineEndPolicy != null ) {
		    lineEndPolicy.setLineEnd( null );
		}

		lineEndPolicy = lep;

		// Does not refresh the displayed shape; call updateDisplayedShape after changing the
		// policy.
		lineEndPolicy.setLineEnd( this );
    }

}

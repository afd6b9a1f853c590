package com.sydalor.gf.example.howto.events.goselection;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.example.howto.HowTo;
import com.sydalor.gf.go.GFEllipseGO;
import com.sydalor.gf.go.GFRectangleGO;
import com.sydalor.gf.go.event.GFGOSelectionAdapter;

import java.awt.Color;
import java.awt.Panel;
import java.awt.TextArea;

/**
 * Illustrates mouse selection of graphic objects.

 <p> Contains two locatable graphic objects (a blue rectangle and a red ellipse).
 Listens for selection and unselection events on the graphic objects
 (using an instance of SelectionTextAreaAdapter).
 When a graphic object is selected or unselected the adapter appends
 the event info to the text view below the drawing.
 <p>
 The getHowtoPath() overload is implemented to provide the path back to the
 common module.
 */

public class GOSelection extends HowTo {

protected GFRectangleGO blueGO;
protected GFEllipseGO redGO;
TextArea statusText;
GFGOSelectionAdapter selectionAdapter;

/**
 * Runs only after initDrawing and initBottomControls have set blueGO, redGO and selectionAdapter;
 * if any is still null, this throws NullPointerException.
 */
protected void postInit( GFDrawingManager manager ) {
// Overload to attach event adapters to all of the graphic objects.
    blueGO.addSelectionListener( selectionAdapter );
    // Both objects share one adapter, so their events go to the same text view and are told apart
    // only by their meta object.
    redGO.addSelectionListener( selectionAdapter );
}  /*------  postInit()  ------*/

protected String getHowtoPath() {
    // Goes up two levels, matching the package depth below howto (events/goselection).
    return ("../../");
}

protected void initBottomControls( Panel controlPanel ) {
// Overload to add the status view to the control panel.
    statusText = new TextArea( 7, 50 );
    statusText.setEditable( false );
    // The adapter exists only from here on, so postInit must come after this method.
    selectionAdapter = new SelectionTextAreaAdapter( statusText );
    controlPanel.add( statusText );
}   /*------  initBottomControls()  ------*/

protected void initDrawing( GFDrawingManager manager ) {
// Initialize the drawing by directly instantiating the graphic objects we will use.
// Note, the construction of the graphic objects varies with the type.  In this case these objects
// are instantiated with dimensions such that they make up visible drawing.

    blueGO = new GFRectangleGO( 20f, 20f, 75f, 50f );
    blueGO.setFillColor( Color.blue );
    // The adapter prints this string, e.g. "Blue Rect Selected".
    blueGO.setMetaObject( "Blue Rect" );
    manager.add( blueGO );

    redGO = new GFEllipseGO( 120f, 45f, 40f, 60f );
    redGO.setFillColor( Color.red );
    redGO.setMetaObject( "Red Ellipse" );
    manager.add( redGO );
}   /*------  initDrawing()  ------*/

// The main method simply instantiates this class and runs it.

public static void main( String args[] ) {
    GOSelection ths = new GOSelection();
    new OSIExampleFrame( ths, ths.getClass().getName(), 550, 350 );
}  /*------  main()  ------*/

}   /*------  GOSelection()  ------*/

package com.sydalor.gf.example.howto.gridconstraint;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.base.GFCompositeGO;
import com.sydalor.gf.base.GFDrawingLayer;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.example.howto.HowTo;
import com.sydalor.gf.go.GFGridGO;
import com.sydalor.gf.tool.GFToolCategory;
import com.sydalor.gf.tool.GFToolPalette;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Event;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

/**
 * Illustrates how to add grid constraints.

 <p>
 The getHowtoPath() method provides the path back to the common module.
 */

public class GridConstraint extends HowTo {

/**
 * Static, so action() replaces it for every instance. The constraint and the grid are built from
 * the initial 18 x 36 value.
 */
protected static GF2DDimension gridSpacing = new GF2DDimension( 18f, 36f );
protected GOConstraint constraint = new GOConstraint( gridSpacing );
protected GFGridGO gridGO;
protected TextField xGridField;
protected TextField yGridField;
protected Button gridButton;
protected Checkbox translationCheckbox;
protected Checkbox reshapingCheckbox;

protected String getHowtoPath() {
    // Goes up one level, since the gridconstraint package sits directly below howto.
    return ("../");
}

public void initPalette( GFToolPalette palette ) {
    palette.addCategory( createSelectionTools() );
    GFToolCategory goCat = createShapeGOTools();
    goCat.addTool(createLineTool());
    goCat.addTool(createPolylineTool());

    palette.addCategory( goCat );
}   /*------  initPalette()  ------*/

protected void initBottomControls( Panel controlPanel ) {
// Overload to add the constraint checkboxes.
    translationCheckbox = new Checkbox("Constrain Translation");
    controlPanel.add(translationCheckbox);
    reshapingCheckbox = new Checkbox("Constrain Reshaping");
    controlPanel.add(reshapingCheckbox);
}   /*------  initBottomControls()  ------*/

protected void initDrawing( GFDrawingManager manager ) {
// The grid is created with the grid spacing and placed in its own layer
// in front of the drawing.  The constraint is then added as the composite
// listener on the active layer, which will cause goAdded() on the
// GOConstraint to be triggered.
    gridGO = new GFGridGO( gridSpacing );
    gridGO.setVerticalColor(Color.lightGray);
    gridGO.setHorizontalColor(Color.lightGray);
    GFCompositeGO gridLayer = new GFDrawingLayer();
    gridLayer.add(gridGO);
    manager.getDrawing().addFirst(gridLayer);
    // Only objects added to the active layer after this call get the constraint's location
    // listener. The grid layer is not watched.
    manager.getActiveLayer().addCompositeListener(constraint);
}   /*------  initDrawing()  ------*/

/**
 * Runs after initTopControls and initBottomControls have created the fields. The fields show
 * "18.0" and "36.0" at first, because String.valueOf(18f) gives "18.0".
 */
protected void postInit( GFDrawingManager manager ) {
// Initialize the input fields with the grid spacing.
    xGridField.setText( String.valueOf(gridSpacing.width) );
    yGridField.setText( String.valueOf(gridSpacing.height) );
    // The checkboxes start from the constraint's own default settings, not from values set here.
    translationCheckbox.setState( constraint.getConstrainTranslation() );
    reshapingCheckbox.setState( constraint.getConstrainReshaping() );
}

// The main method simply instantiates this class and runs it.

public static void main( String args[] ) {
    GridConstraint ths = new GridConstraint();
    new OSIExampleFrame( ths, ths.getClass().getName(), 550, 350 );
}  /*------  main()  ------*/

protected void initTopControls( Panel controlPanel ) {
// Override to add the grid field controls.
// Instantiate the text fields and add them to the panel.
// Also add the button used to initiate a new grid setting.

    controlPanel.add(new Label("Grid spacing:"));
    xGridField =  new TextField(5);
    controlPanel.add(xGridField);
    controlPanel.add(new Label("    x"));

    yGridField = new TextField(5);
    controlPanel.add(yGridField);
    controlPanel.add(new Label("   "));
    gridButton = new Button("  Set  ");
    controlPanel.add(gridButton);
}   /*------  initTopControls()  ------*/

/**
 * Returning true marks the event as handled. Returning false passes it on to the default handling.
 */
public boolean action( Event evt, Object arg) {
// Overload the default event handling to initiate new grid, or handle
// the position and reshaping checkboxes.
    if ( evt.target instanceof Button ) {
        if ( evt.target == gridButton ) {
// If the button was hit, turn the grid field entries into a new grid spacing.
// Note: the grid is really controlled by the constraint but we
// are mostly insulated from this, because the grid constraint provides
// a setGridSpacing() method.
// Update the grid go to show the new grid lines.
// Finally force a redraw to show the new grid lines.
            try {
                gridSpacing = new GF2DDimension( new Float(xGridField.getText()).floatValue(),
                        new Float(yGridField.getText()).floatValue() );
            } catch ( NumberFormatException e ) {
                return( true );
            }
            // The constraint and the drawn grid get the same dimension, so objects snap onto the
            // lines that are visible. The redraw comes last, so it shows both changes.
            constraint.setGridSpacing( gridSpacing );
            gridGO.setGridSpacing( gridSpacing );
            getManager().redraw();
            return( true );
        }
    } else if ( evt.target instanceof Checkbox ) {
        if ( evt.target == translationCheckbox ) {
// If the translation checkbox was hit toggle the constraint setting.
            constraint.setConstrainTranslation( translationCheckbox.getState() );
            return( true );
        } else if ( evt.target == reshapingCheckbox ) {
// If the reshaping checkbox was hit toggle the constraint setting.
            constraint.setConstrainReshaping( reshapingCheckbox.getState() );
            return( true );
        }
    }
    return false;
}   /*------  action()  ------*/

}   /*------  GridConstraint()  ------*/

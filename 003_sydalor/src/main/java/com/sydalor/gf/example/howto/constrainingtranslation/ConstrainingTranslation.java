package com.sydalor.gf.example.howto.constrainingtranslation;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.base.GFCompositeGO;
import com.sydalor.gf.base.GFDrawingLayer;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.example.howto.HowTo;
import com.sydalor.gf.go.GFClosedPathGO;
import com.sydalor.gf.go.GFRectangleGO;
import com.sydalor.gf.tool.GFCreationTool;
import com.sydalor.gf.tool.GFToolCategory;
import com.sydalor.gf.tool.GFToolPalette;

import java.util.Vector;

/**
 * The ConstrainingTranslation class implements a demo of how to
 * constrain the geometric transformation of shapes during
 * interactive manipulation.     <P>
 */
public class ConstrainingTranslation extends HowTo {

  /**
   * The constraint field below is initialized from this rect, so this declaration must stay above
   * it, since field initializers run in textual order. The background shape uses the same rect, so
   * the shaded area marks where GOs may be created and placed.
   */
  protected  
  GF2DRectangle constraintRect =
    new GF2DRectangle(45.0f, 15.0f, 320.0f, 210.0f);

  /**
   * This constraint object prevents GOs from being translated
   * outside of a specific constraint rect.        <P>
   */
  protected 
  GOConstraint constraint = new GOConstraint(constraintRect);

  // Initialize tools in the palette panel on the left:
  public void initPalette(GFToolPalette palette) {
    // Selection tool:
    palette.addCategory(createSelectionTools());
    // Drawing tools:
    GFToolCategory shapeTools = createShapeGOTools();
    // Add line tool:
    shapeTools.addTool(createLineTool());
    // Add the constraint to each creation tool's listener list:
    Vector tools = shapeTools.getTools();
    // The line tool was added before this loop, so it is constrained too if it is a creation tool.
    // Tools of any other type get no constraint.
    Object aTool;
    for (int i = 0; i < tools.size(); i++) {
      aTool = tools.elementAt(i);
      if (aTool instanceof GFCreationTool) {
        GFCreationTool creationTool = (GFCreationTool)aTool;
        creationTool.addCreationToolListener(constraint);
      }
    }
    // The category is added only after every creation tool has the constraint attached.
    palette.addCategory(shapeTools);
  }

  protected String getHowtoPath() {
    return  "../";
  }

  /**
   * Add background layer that indicates the constraint rect.
   */
  protected void initDrawing(GFDrawingManager manager) {
    // add a background:
    initBackgroundLayer(manager);
  }

  /**
   * The background is composed of a filled rect:
   */
  protected void initBackgroundLayer(GFDrawingManager manager) {
    // addFirst places this layer under the main layer, so user shapes draw on top of it.
    GFCompositeGO background = new GFDrawingLayer();
    // Add the background group "under" the main layer:
    manager.getDrawing().addFirst(background);
    // Add a single rect to the background:
    GFClosedPathGO rect = new GFRectangleGO(constraintRect);
    // A darker shade of the canvas background, so the allowed region stands out.
    rect.setFillColor(manager.getCanvas().getBackground().darker());
    background.add(rect);
  }

  public static void main(String args[]) {
    ConstrainingTranslation howTo = new ConstrainingTranslation();
    new OSIExampleFrame(howTo, howTo.getClass().getName(), 550, 350);
  }

}

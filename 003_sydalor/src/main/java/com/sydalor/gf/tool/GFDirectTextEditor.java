package com.sydalor.gf.tool;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFConstants;
import com.sydalor.gf.base.event.GFDrawingKeyEvent;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.geometry.GF2DRectangle;

import java.awt.Font;

/**
 *
 * The direct text editor used by GFDirectTextEditTool.
 *
 * @see GFDirectTextEditTool
 *
 */

public interface GFDirectTextEditor extends GF2DGO, GFConstants{

/** handle a mouse down for the EDITOR object only.
  */
public void processMouseDown( GFDrawingMouseEvent e);

/** handle a mouse up for the EDITOR object only.
  */
public void processMouseUp( GFDrawingMouseEvent e);

/** handle a mouse click for the EDITOR object only.
  */
public void processMouseClick( GFDrawingMouseEvent e);

/** handle a mouse drag for the EDITOR object only.
  */

public void processMouseDrag( GFDrawingMouseEvent e);


/** handle a keydown for the editor.
*/
public void processKeyDown(GFDrawingKeyEvent keyDisplayEvent);

/** handle a keyup for the editor.
*/
public void processKeyUp(GFDrawingKeyEvent keyDisplayEvent);

/** handle a keytyped for the editor.
*/
public void processKeyTyped(GFDrawingKeyEvent keyDisplayEvent);



/** Sets the text to edit.
* 
* @param txtToEdit the text to edit.
 */
public void setText( String txtToEdit);

/** Sets the font used by the editor.
  */

  public void setFont( Font txtFont);

/**
 * The tool passes the target's value, or 0 when there is no target.
 */
public void setHorizontalAlignment( int horiz);

/**
 * The tool passes the target's value, or 0 when there is no target.
 */
public void setVerticalAlignment( int vert);

/**
 * Receives the target's box, or a 60 by 25 box around the mouse up when there is no target.
 */
public void setTextBox( GF2DRectangle boxForText);


/** Returns the text associated with the local editor
  */
public  String getText();


/** Returns the font used by the local editor
  */
public  Font   getFont();

/**
 * Alignment as last set by the tool or a listener.
 */
public int getHorizontalAlignment();

public int getVerticalAlignment();

/**
 * Box as last set by the tool or a listener.
 */
public  GF2DRectangle   getTextBox();



}

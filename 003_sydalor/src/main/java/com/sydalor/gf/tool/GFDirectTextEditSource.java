package com.sydalor.gf.tool;

import com.sydalor.gf.base.GFConstants;
import com.sydalor.gf.base.geometry.GF2DRectangle;

import java.awt.Font;

/**
 * Implemented by graphic objects that support direct text editing with
 * GFDirectTextEditTool. The tool reads the text, font, alignments and text box
 * to set up its editor, and writes the edited text back when editing completes.
 */

public interface GFDirectTextEditSource  extends GFConstants{
/**
* @return the text to edit, may be null, in which case the editor starts empty.
*/
  public String getDirectEditText();


/**
* Set the updated text when direct editing is completed.
* @param txt the new text
*/
  public void setDirectEditText(String txt);


/**
* @return the font to edit with, may be null, in which case the tool's default font is used.
*/
  public Font  getDirectEditTextFont();


/**
* @return the box to show the text editor in
*/
  public GF2DRectangle  getDirectEditTextBox();
	
	
	
/** 
* @return the horizontal alignment of the text in the editor.
*/
  public int getDirectEditTextHorizontalAlignment();
	
 /** 
  * @return the vertical alignment of the text in the editor.
  */
  public int getDirectEditTextVerticalAlignment();

}

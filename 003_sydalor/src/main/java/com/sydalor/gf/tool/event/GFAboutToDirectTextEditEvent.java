/*
 * Event handed to listeners before direct text editing begins. It carries the triggering mouse
 * event and the editor that will do the edit. Nearly every text, font, alignment and text-box
 * accessor forwards to that editor, so a listener's changes land directly in the editor's own
 * state. initEditor seeds that state from the edit target.
 */
package com.sydalor.gf.tool.event;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.tool.GFDirectTextEditSource;
import com.sydalor.gf.tool.GFDirectTextEditTool;
import com.sydalor.gf.tool.GFDirectTextEditor;

import java.awt.Font;
import java.awt.FontMetrics;

public class GFAboutToDirectTextEditEvent extends GFDirectTextEditEvent
{
  static final long serialVersionUID = -1411108608986461773L;
  
  protected GFDrawingMouseEvent mouseEvent;
  protected GFDirectTextEditor editor;
  
  public FontMetrics getFontMetrics()
  {
    return getFontMetrics(getFont());
  }
  
  public void setVerticalAlignment(int verticalAlignment)
  {
    editor.setVerticalAlignment(verticalAlignment);
  }
  
  public int getVerticalAlignment()
  {
    return editor.getVerticalAlignment();
  }
  
  public String getText()
  {
    return editor.getText();
  }
  
  public GFDrawingMouseEvent getMouseEvent()
  {
    return mouseEvent;
  }
  
  public void initEditor()
  {
    // Overwrites all five properties from the target, so calling it after a listener has adjusted
    // the editor discards those adjustments.
    editor.setText(target.getDirectEditText());
    editor.setFont(target.getDirectEditTextFont());
    editor.setHorizontalAlignment(target.getDirectEditTextHorizontalAlignment());
    editor.setVerticalAlignment(target.getDirectEditTextVerticalAlignment());
    editor.setTextBox(target.getDirectEditTextBox());
  }
  
  public GF2DRectangle getTextBox()
  {
    return editor.getTextBox();
  }
  
  public GFGO getGraphicObject()
  {
    // Taken from the mouse event, not from the edit target held by the superclass.
    return mouseEvent.getGraphicObject();
  }
  
  /**
   * Replacing the editor redirects every delegated getter and setter, and a null editor makes them
   * throw NullPointerException.
   */
  public void setEditor(GFDirectTextEditor newVal)
  {
    editor = newVal;
  }
  
  public Font getFont()
  {
    return editor.getFont();
  }
  
  public FontMetrics getFontMetrics(Font font)
  {
    // Metrics are computed under the manager's world-view transform rather than for the font
    // alone.
    return GFGraphics.getFontMetrics(font, getManager().getWorldViewTransform());
  }
  
  public void setFont(Font f)
  {
    editor.setFont(f);
  }
  
  public void setText(String newVal)
  {
    editor.setText(newVal);
  }
  
  public GFAboutToDirectTextEditEvent(GFDirectTextEditTool tool, GFDirectTextEditSource target, GFDirectTextEditor editor, GFDrawingMouseEvent e)
  {
    super(tool, target);
    mouseEvent = e;
    // The editor is kept by reference, so changes made through this event alter that same editor
    // object.
    this.editor = editor;
  }
  
  public void setHorizontalAlignment(int horizontalAlignment)
  {
    editor.setHorizontalAlignment(horizontalAlignment);
  }
  
  public void setTextBox(GF2DRectangle textBox)
  {
    editor.setTextBox(textBox);
  }
  
  public GFDirectTextEditor getEditor()
  {
    return editor;
  }
  
  public int getHorizontalAlignment()
  {
    return editor.getHorizontalAlignment();
  }
}

package com.sydalor.gf.tool.event;

import com.sydalor.gf.tool.GFDirectTextEditSource;
import com.sydalor.gf.tool.GFDirectTextEditTool;

/**
 * Sent by a GFDirectTextEditTool when editing ends. Listeners may change the text or the
 * target, or veto writing the text back to the target.
 */
public class GFDirectTextEditCompleteEvent extends GFDirectTextEditEvent
{
  protected String text;

  public GFDirectTextEditCompleteEvent(GFDirectTextEditTool tool, GFDirectTextEditSource target, String text)
  {
    super(tool, target);
    this.text = text;
  }

  public String getText()
  {
    return text;
  }

  public void setText(String newVal)
  {
    text = newVal;
  }
}

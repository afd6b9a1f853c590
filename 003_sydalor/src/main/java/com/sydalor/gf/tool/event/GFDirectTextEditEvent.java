package com.sydalor.gf.tool.event;

import com.sydalor.gf.base.GFConstants;
import com.sydalor.gf.tool.GFDirectTextEditSource;
import com.sydalor.gf.tool.GFDirectTextEditTool;

public class GFDirectTextEditEvent extends GFToolEvent implements GFConstants
{
  static final long serialVersionUID = 2800829965088951291L;
  
  protected GFDirectTextEditSource target;
  /**
   * One-way flag: veto sets it, and nothing in this class clears it again.
   */
  protected boolean vetoed;
  
  public void setTarget(GFDirectTextEditSource newVal)
  {
    target = newVal;
  }
  
  /**
   * This method provides a simple shortcut so that you may retrieve the
   * tool as an GFDirectTextEditTool. This is really just a convenience. Note,
   * that you can always call getTool() to get a reference to
   * this tool as a GFTool.
   */
  public GFDirectTextEditTool getDirectTextEditTool()
  {
    // The constructor only accepts a GFDirectTextEditTool, so the cast matches the tool passed in.
    return (GFDirectTextEditTool)getTool();
  }
  
  public boolean isVetoed()
  {
    return vetoed;
  }

  public GFDirectTextEditEvent(GFDirectTextEditTool tool, GFDirectTextEditSource target)
  {
    super(tool);
    this.target = target;
    vetoed = false;
  }
  
  public void veto()
  {
    vetoed = true;
  }
  
  public GFDirectTextEditSource getTarget()
  {
    return target;
  }
}

// Stand-in for the installer builder's ImportantNote step: a screen that shows a text file.
package com.zerog.ia.installer.steps;

import com.zerog.ia.installer.Step;

public class ImportantNote extends Step
{
  public void setPath(String path) { set("Path", path); }

  public void setFileName(String name) { set("FileName", name); }
}

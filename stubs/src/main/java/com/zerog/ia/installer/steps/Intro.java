// Stand-in for the installer builder's Intro step: a screen that shows a text.
package com.zerog.ia.installer.steps;

import com.zerog.ia.installer.Step;

public class Intro extends Step
{
  public void setDisplayText(String text) { set("DisplayText", text); }
}

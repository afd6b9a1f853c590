// Stand-in for the installer builder's ShortcutLoc step: where shortcuts go, titled per platform.
package com.zerog.ia.installer.steps;

import com.zerog.ia.installer.Step;

public class ShortcutLoc extends Step
{
  public void setWin32Title(String title) { set("Win32Title", title); }

  public void setMacOSTitle(String title) { set("MacOSTitle", title); }

  public void setOs2Title(String title) { set("Os2Title", title); }

  public void setSolarisTitle(String title) { set("SolarisTitle", title); }
}

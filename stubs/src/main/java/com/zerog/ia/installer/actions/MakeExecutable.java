// Stand-in for the installer builder's MakeExecutable: the program's launcher. Its property list
// (PropertyData entries) is the launcher's lax.* settings.
package com.zerog.ia.installer.actions;

import com.zerog.ia.installer.FileAction;
import com.zerog.ia.installer.util.BindingWin32;

import java.util.Vector;

public class MakeExecutable extends FileAction
{
  public void setPropertyList(Vector propertyList) { set("PropertyList", propertyList); }

  public void setExecutableIcon(BindingWin32 icon) { set("ExecutableIcon", icon); }
}

// Stand-in for the installer builder's CreateShortcut: a shortcut to the action it targets.
package com.zerog.ia.installer.actions;

import com.zerog.ia.installer.Action;
import com.zerog.ia.installer.FileAction;
import com.zerog.ia.installer.util.BindingWin32;

public class CreateShortcut extends FileAction
{
  public void setTargetAction(Action target) { set("TargetAction", target); }

  public void setWorkingDir(String dir) { set("WorkingDir", dir); }

  public void setArgs(String args) { set("Args", args); }

  public void setShortcutIcon(BindingWin32 icon) { set("ShortcutIcon", icon); }
}

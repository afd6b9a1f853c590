// Stand-in for the installer builder's BindingWin32: the Windows icons of an installer, launcher
// or shortcut. It takes InstallPiece as base only for its record of properties.
package com.zerog.ia.installer.util;

import com.zerog.ia.installer.InstallPiece;
import com.zerog.ia.installer.Installer;

public class BindingWin32 extends InstallPiece
{
  public void setInstaller(Installer installer) { set("Installer", installer); }

  public void setSmallIconName(String name) { set("SmallIconName", name); }

  public void setSmallIconPath(String path) { set("SmallIconPath", path); }

  public void setLargeIconName(String name) { set("LargeIconName", name); }

  public void setLargeIconPath(String path) { set("LargeIconPath", path); }
}

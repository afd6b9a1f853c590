// Stand-in for the installer builder's InstallUninstaller: installs the uninstaller.
package com.zerog.ia.installer.actions;

import com.zerog.ia.installer.FileAction;

public class InstallUninstaller extends FileAction
{
  public void setIsDefault(boolean b) { set("IsDefault", b); }

  public void setUninstallOtherFiles(boolean b) { set("UninstallOtherFiles", b); }
}

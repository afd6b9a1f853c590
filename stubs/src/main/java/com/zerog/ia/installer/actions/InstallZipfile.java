// Stand-in for the installer builder's InstallZipfile: installs an archive (here the program's jar).
package com.zerog.ia.installer.actions;

import com.zerog.ia.installer.FileAction;

public class InstallZipfile extends FileAction
{
  public void setSingleItem(boolean b) { set("SingleItem", b); }
}

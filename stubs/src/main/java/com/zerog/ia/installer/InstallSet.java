// Stand-in for the installer builder's InstallSet: a choice of bundles (its install children).
package com.zerog.ia.installer;

public class InstallSet extends InstallPiece
{
  public void setInstallSetName(String name) { set("InstallSetName", name); }

  public void setShortName(String name) { set("ShortName", name); }

  public void setImagePath(String path) { set("ImagePath", path); }

  public void setImageName(String name) { set("ImageName", name); }
}

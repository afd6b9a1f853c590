// Stand-in for the installer builder's Billboard: an image shown while the installer works.
package com.zerog.ia.installer;

public class Billboard extends InstallPiece
{
  public void setImagePath(String path) { set("ImagePath", path); }

  public void setImageName(String name) { set("ImageName", name); }
}

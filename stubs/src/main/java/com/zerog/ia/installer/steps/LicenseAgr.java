// Stand-in for the installer builder's LicenseAgr step: a screen that shows a licence file.
package com.zerog.ia.installer.steps;

import com.zerog.ia.installer.Step;

public class LicenseAgr extends Step
{
  public void setPath(String path) { set("Path", path); }

  public void setFileName(String name) { set("FileName", name); }

  public void setAgreeWithLicenseByDefault(boolean b) { set("AgreeWithLicenseByDefault", b); }
}

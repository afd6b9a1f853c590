// Stand-in for the installer builder's InstallProgress step: the progress screen with billboards.
package com.zerog.ia.installer.steps;

import com.zerog.ia.installer.Step;

public class InstallProgress extends Step
{
  public void setMinTimePerBillboard(int seconds) { set("MinTimePerBillboard", seconds); }

  public void setBillboardStrategy(int strategy) { set("BillboardStrategy", strategy); }
}

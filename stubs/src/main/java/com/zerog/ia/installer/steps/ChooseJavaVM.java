// Stand-in for the installer builder's ChooseJavaVM step: which Java VMs the user may pick.
package com.zerog.ia.installer.steps;

import com.zerog.ia.installer.Step;

public class ChooseJavaVM extends Step
{
  public void setUserHasVMChoice(boolean b) { set("UserHasVMChoice", b); }

  public void setCanUseJRE(boolean b) { set("CanUseJRE", b); }

  public void setCanUseJDK(boolean b) { set("CanUseJDK", b); }

  public void setCanUseMicrosoft(boolean b) { set("CanUseMicrosoft", b); }
}

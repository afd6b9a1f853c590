// Stand-in for the installer builder's ChooseInstallSet step; Step records its properties.
package com.zerog.ia.installer.steps;

import com.zerog.ia.installer.Step;

public class ChooseInstallSet extends Step
{
}

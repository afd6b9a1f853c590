// Stand-in for the installer builder's InstallFile: installs one file; FileAction records its properties.
package com.zerog.ia.installer.actions;

import com.zerog.ia.installer.FileAction;

public class InstallFile extends FileAction
{
}

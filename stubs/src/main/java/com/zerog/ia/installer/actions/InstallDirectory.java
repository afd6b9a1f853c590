// Stand-in for the installer builder's InstallDirectory: installs a folder; FileAction records its properties.
package com.zerog.ia.installer.actions;

import com.zerog.ia.installer.FileAction;

public class InstallDirectory extends FileAction
{
}

/*
 * Checked exception with optional message; callers must catch or declare it.
 */
package com.sydalor.gf.base.exception;

public class GFException extends Exception
{
static final long serialVersionUID = -7133776226828520766L;

public GFException( )
{
}

public GFException( String message )
{
  super( message );
}

}

/*
 * GFError subtype with optional message; unchecked, so no throws clause needed.
 */
package com.sydalor.gf.base.exception;

public class GFSubclassError extends GFError
{
static final long serialVersionUID = -2473187835018155092L;

public GFSubclassError( )
{
}

public GFSubclassError( String message )
{
  super( message );
}

}

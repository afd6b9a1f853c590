/*
 * Error subtype with optional message; callers need no throws clause.
 */
package com.sydalor.gf.base.exception;

public class GFError extends Error
{
static final long serialVersionUID = -2149631082016690640L;

public GFError( )
{
}

public GFError( String message )
{
  super( message );
}

}
